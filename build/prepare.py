#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources), before the compilers.

1. Lays out the first-commit files that build/sources.txt lists (links under
   target/generated-sources/included): the compilers read only those.
2. Unpacks every AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes), since Maven puts no AAR on a class path.
3. Merges every AAR's res/ and src/main/res into one folder, rewrites what Debian's aapt v1
   rejects, compiles it with aapt against framework-res.apk, and writes R.java for the app and
   for each library package from the R.txt that aapt gives.
4. Writes com/android/tools/test_config.properties, which Robolectric reads for the app's
   merged manifest and binary resources.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
SRC = os.path.join(BASE, "src", "main", "java")
GEN = os.path.join(TARGET, "generated-sources")
APP_PACKAGE = "com.calvidor.global"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def log(msg):
    print("[prepare] " + msg, flush=True)


# 1. sources ----------------------------------------------------------------------------------
def matches(path, pattern):
    """Glob match where * stays within a folder and ** crosses folders."""
    rx = ""
    for part in re.split(r"(\*\*/?|\*|\?)", pattern):
        if part.startswith("**"):
            rx += ".*"
        elif part == "*":
            rx += "[^/]*"
        elif part == "?":
            rx += "[^/]"
        else:
            rx += re.escape(part)
    return re.fullmatch(rx, path) is not None


def included_sources():
    patterns, excludes = [], []
    for line in open(os.path.join(BASE, "build", "sources.txt")):
        line = line.split("#", 1)[0].strip()
        if line:
            (excludes if line.startswith("!") else patterns).append(line.lstrip("!"))
    files = []
    for root, _, names in os.walk(SRC):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), SRC)
            if not rel.endswith((".kt", ".java")):
                continue
            rel = rel.replace(os.sep, "/")
            if any(matches(rel, p) for p in patterns) and not any(matches(rel, p) for p in excludes):
                files.append(rel)
    return sorted(files)


def lay_out_sources():
    out = os.path.join(GEN, "included")
    shutil.rmtree(out, ignore_errors=True)
    files = included_sources()
    for rel in files:
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, rel), dst)
    log(f"{len(files)} first-commit source files in the build")


# 2. AAR classes ------------------------------------------------------------------------------
def read_paths(name):
    p = os.path.join(TARGET, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith(".aar")]


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jf, zipfile.ZipFile(jf) as inner:
                    for member in inner.namelist():
                        if member.endswith("/") or member.startswith("META-INF/versions/"):
                            continue
                        if member.endswith(("module-info.class",)):
                            continue
                        inner.extract(member, dest)


def unpack_aars(aars, test_aars):
    stamp_data = "\n".join(aars + ["--"] + test_aars)
    stamp = os.path.join(TARGET, "aars.unpacked")
    if os.path.exists(stamp) and open(stamp).read() == stamp_data and os.path.isdir(
            os.path.join(TARGET, "classes", "androidx")):
        return
    for aar in aars:
        unpack_jars(aar, os.path.join(TARGET, "classes"))
    for aar in test_aars:
        if aar not in aars:
            unpack_jars(aar, os.path.join(TARGET, "test-classes"))
    open(stamp, "w").write(stamp_data)
    log(f"unpacked {len(aars)} AARs (+{len([a for a in test_aars if a not in aars])} test-only)")


# 3. resources --------------------------------------------------------------------------------
def framework_symbols():
    """Names of the resources framework-res.apk (API 29) declares, by type."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):", out):
        have.setdefault(m.group(1), set()).add(m.group(2))
    return have


def android_all_symbols():
    """Names and ids of android.R in the android-all jar Robolectric runs (API 35)."""
    jars = glob.glob(os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository")) +
                     "/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")
    ids = {}
    if not jars:
        return ids
    with zipfile.ZipFile(jars[0]) as z:
        for entry in z.namelist():
            m = re.fullmatch(r"android/R\$(\w+)\.class", entry)
            if m:
                ids[m.group(1)] = class_int_constants(z.read(entry))
    return ids


def class_int_constants(data):
    """Reads the static final int fields (name -> value) of a class file."""
    import struct
    pos, count = 10, struct.unpack(">H", data[8:10])[0]
    pool = [None] * count
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            pool[i] = data[pos + 3:pos + 3 + ln].decode("utf-8", "replace")
            pos += 3 + ln
        elif tag == 3:
            pool[i] = struct.unpack(">i", data[pos + 1:pos + 5])[0]
            pos += 5
        elif tag in (4,):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (7, 8, 16, 19, 20):
            pos += 3
        elif tag in (9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag == 15:
            pos += 4
        else:
            raise ValueError("constant pool tag %d" % tag)
        i += 1
    pos += 6
    interfaces = struct.unpack(">H", data[pos:pos + 2])[0]
    pos += 2 + 2 * interfaces
    fields = struct.unpack(">H", data[pos:pos + 2])[0]
    pos += 2
    result = {}
    for _ in range(fields):
        name_idx, _desc = struct.unpack(">HH", data[pos + 2:pos + 6])
        attrs = struct.unpack(">H", data[pos + 6:pos + 8])[0]
        pos += 8
        for _ in range(attrs):
            aname = pool[struct.unpack(">H", data[pos:pos + 2])[0]]
            alen = struct.unpack(">I", data[pos + 2:pos + 6])[0]
            if aname == "ConstantValue":
                value = pool[struct.unpack(">H", data[pos + 6:pos + 8])[0]]
                if isinstance(value, int):
                    result[pool[name_idx]] = value
            pos += 6 + alen
    return result


QUALIFIER_API = re.compile(r"-v(\d+)")


def folder_api(folder):
    m = QUALIFIER_API.search(folder)
    return int(m.group(1)) if m else 0


def aar_package(z):
    manifest = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


class ResourceMerge:
    """Collects values (last wins, app last) and files from every res/ tree."""

    def __init__(self):
        self.values = {}      # folder -> {(tag-key): element}
        self.files = {}       # folder/name -> bytes
        self.macros = {}
        self.attrs = {}       # top-level attr name -> element
        self.styleables = {}  # name -> list of attr elements

    def add_tree(self, entries):
        """entries: iterable of (relative path under res/, bytes)."""
        for rel, data in entries:
            parts = rel.split("/")
            if len(parts) != 2:
                continue
            folder, name = parts
            if folder_api(folder) >= 30:
                continue
            if folder.startswith("values"):
                self.add_values(folder, data)
            else:
                self.files[folder + "/" + name] = data

    def add_values(self, folder, data):
        try:
            root = ET.fromstring(data)
        except ET.ParseError:
            return
        store = self.values.setdefault(folder, {})
        for el in root:
            tag = el.tag
            if not isinstance(tag, str):
                continue
            name = el.get("name")
            if tag in ("eat-comment", "skip", "public", "overlayable", "staging-public-group",
                       "staging-public-group-final", "java-symbol", "add-resource"):
                continue
            if tag == "macro":
                self.macros[name] = (el.text or "").strip()
                continue
            if tag == "attr":
                if folder == "values":
                    if name not in self.attrs or len(el) or el.get("format"):
                        self.attrs[name] = el
                continue
            if tag == "declare-styleable":
                lst = self.styleables.setdefault(name, [])
                known = {a.get("name") for a in lst}
                for a in el:
                    if a.tag == "attr" and a.get("name") not in known:
                        lst.append(a)
                        known.add(a.get("name"))
                continue
            if tag == "id":
                el = ET.Element("item", {"type": "id", "name": name})
                tag = "item"
            if tag == "item":
                key = (el.get("type"), name)
            else:
                key = (tag, name)
            store[key] = el


def fix_text(text, macros, drop_android):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    for attr in drop_android:
        text = re.sub(r'\s+android:%s="[^"]*"' % re.escape(attr), "", text)
    return text


def merge_resources(aars):
    merge = ResourceMerge()
    libraries = []  # (package, R.txt text)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if "R.txt" in names:
                rtxt = z.read("R.txt").decode("utf-8")
                if rtxt.strip():
                    libraries.append((aar_package(z), rtxt))
            merge.add_tree((n[4:], z.read(n)) for n in names if n.startswith("res/") and not n.endswith("/"))
    app_res = os.path.join(BASE, "src", "main", "res")
    entries = []
    for path in glob.glob(app_res + "/*/*"):
        entries.append((os.path.relpath(path, app_res).replace(os.sep, "/"), open(path, "rb").read()))
    merge.add_tree(entries)
    return merge, libraries


def write_merged(merge, out, android_known, android_extra):
    """Writes the merged res folder; returns the android attrs the extra apk must declare."""
    shutil.rmtree(out, ignore_errors=True)
    known_attrs = android_known.get("attr", set())
    needed_extra = {}

    def android_ref_ok(kind, name):
        if name in android_known.get(kind, set()):
            return True
        if name in android_extra.get(kind, {}):
            needed_extra.setdefault(kind, set()).add(name)
            return True
        return False

    ids = set()
    all_text = []
    for rel, data in merge.files.items():
        text = data.decode("utf-8", "replace") if rel.endswith(".xml") else None
        if text is not None:
            all_text.append(text)
    for folder, store in merge.values.items():
        for el in store.values():
            all_text.append(ET.tostring(el, encoding="unicode"))
    joined = "\n".join(all_text)
    for m in re.finditer(r"@\+?id/([\w.]+)", joined):
        ids.add(m.group(1))
    bad_android = set()
    for m in set(re.findall(r"android:(\w+)=", joined)):
        if not android_ref_ok("attr", m):
            bad_android.add(m)
    for kind, name in set(re.findall(r"@android:(\w+)/([\w.]+)", joined)):
        android_ref_ok(kind, name)

    # files
    for rel, data in merge.files.items():
        path = os.path.join(out, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if rel.endswith(".xml"):
            text = fix_text(data.decode("utf-8"), merge.macros, bad_android)
            text = re.sub(r"@android:(\w+)/([\w.]+)",
                          lambda m: m.group(0) if android_ref_ok(m.group(1), m.group(2)) else "@null", text)
            data = text.encode("utf-8")
        open(path, "wb").write(data)

    # values
    def value_ok(el):
        text = ET.tostring(el, encoding="unicode")
        for kind, name in re.findall(r"@android:(\w+)/([\w.]+)", text):
            if not android_ref_ok(kind, name):
                return False
        return True

    for folder, store in merge.values.items():
        root = ET.Element("resources")
        for (kind, name), el in store.items():
            if kind == "dimen" and el.text and el.text.strip().endswith("%"):
                el = ET.Element("item", {"type": "dimen", "name": name, "format": "fraction"})
                el.text = store[(kind, name)].text
            if el.tag == "style":
                for item in list(el):
                    iname = item.get("name", "")
                    if iname.startswith("android:") and iname[8:] not in known_attrs and not android_ref_ok("attr", iname[8:]):
                        el.remove(item)
                    elif not value_ok(item):
                        el.remove(item)
            elif not value_ok(el):
                continue
            if el.text:
                el.text = re.sub(r"@macro/([\w.]+)", lambda m: merge.macros.get(m.group(1), m.group(0)), el.text)
            for item in el.iter():
                if item.text and "@macro/" in item.text:
                    item.text = re.sub(r"@macro/([\w.]+)", lambda m: merge.macros.get(m.group(1), m.group(0)), item.text)
            root.append(el)
        if folder == "values":
            for name, el in merge.attrs.items():
                if name.startswith("android:"):
                    continue
                root.append(el)
            for name, lst in merge.styleables.items():
                st = ET.SubElement(root, "declare-styleable", {"name": name})
                for a in lst:
                    aname = a.get("name")
                    if aname.startswith("android:"):
                        if not android_ref_ok("attr", aname[8:]):
                            continue
                        ET.SubElement(st, "attr", {"name": aname})
                        continue
                    if aname not in merge.attrs:
                        merge.attrs[aname] = a
                        root.append(a)
                    ET.SubElement(st, "attr", {"name": aname})
            declared = {n for (k, n) in store if k == "id"}
            for i in sorted(ids - declared):
                ET.SubElement(root, "item", {"type": "id", "name": i})
        path = os.path.join(out, folder, "values.xml")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        text = ET.tostring(root, encoding="unicode")
        text = text.replace("ns0:", "android:").replace('xmlns:ns0="%s"' % ANDROID_NS, "")
        open(path, "w").write('<?xml version="1.0" encoding="utf-8"?>\n' +
                              text.replace("<resources", '<resources xmlns:android="%s" '
                                           'xmlns:tools="http://schemas.android.com/tools" '
                                           'xmlns:app="http://schemas.android.com/apk/res-auto"' % ANDROID_NS, 1))
    return needed_extra


def build_extra_android(needed, android_extra, out_dir):
    """A small package="android" resource apk declaring API 30+ resources at their real ids."""
    if not needed:
        return None
    d = os.path.join(out_dir, "android-extra")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    body, public = [], []
    for kind, names in sorted(needed.items()):
        for name in sorted(names):
            rid = android_extra[kind][name]
            if kind == "attr":
                body.append('<attr name="%s" format="reference|color|dimension|float|integer|string|boolean|enum|flags"/>' % name)
            elif kind in ("color",):
                body.append('<color name="%s">#ff000000</color>' % name)
            elif kind in ("dimen",):
                body.append('<dimen name="%s">0dp</dimen>' % name)
            else:
                body.append('<item type="%s" name="%s"/>' % (kind, name))
            public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid & 0xffffffff))
    open(os.path.join(d, "res", "values", "values.xml"), "w").write(
        "<resources>\n" + "\n".join(body) + "\n</resources>\n")
    open(os.path.join(d, "res", "values", "public.xml"), "w").write(
        "<resources>\n" + "\n".join(public) + "\n</resources>\n")
    apk = os.path.join(d, "android-extra.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S",
         os.path.join(d, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("[prepare] failed: " + " ".join(cmd[:3]))
    return p


def write_r(package, entries, styleables, out_root, final=True):
    mod = "public static final" if final else "public static"
    lines = ["package %s;" % package, "", "public final class R {"]
    by_type = {}
    for kind, name, value in entries:
        by_type.setdefault(kind, []).append((name, value))
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        for name, value in by_type[kind]:
            if kind == "styleable" and value.startswith("{"):
                lines.append("    %s int[] %s = %s;" % (mod, name, value))
            else:
                lines.append("    %s int %s = %s;" % (mod, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def parse_rtxt(text):
    entries = []
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            jtype, kind, name, value = parts
            entries.append((kind, name, value))
    return entries


def build_resources(aars):
    merged = os.path.join(TARGET, "res-merged")
    out = os.path.join(TARGET, "res-out")
    os.makedirs(out, exist_ok=True)
    android_known = framework_symbols()
    android_all = android_all_symbols()
    android_extra = {k: {n: v for n, v in d.items() if n not in android_known.get(k, set())}
                     for k, d in android_all.items()}
    merge, libraries = merge_resources(aars)
    needed = write_merged(merge, merged, android_known, android_extra)
    extra = build_extra_android(needed, android_extra, out)
    rgen = os.path.join(out, "gen")
    shutil.rmtree(rgen, ignore_errors=True)
    os.makedirs(rgen)
    apk = os.path.join(out, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "-S", merged]
    if extra:
        cmd += ["-I", extra]
    cmd += ["-I", FRAMEWORK, "-J", rgen, "--output-text-symbols", out, "-F", apk]
    run(cmd)
    symbols = parse_rtxt(open(os.path.join(out, "R.txt")).read())
    rdir = os.path.join(GEN, "r")
    shutil.rmtree(rdir, ignore_errors=True)
    write_r(APP_PACKAGE, symbols, None, rdir)
    value = {(k, n): v for k, n, v in symbols}
    done = {APP_PACKAGE}
    for package, rtxt in libraries:
        if package in done:
            continue
        done.add(package)
        own = [(k, n, value[(k, n)]) for k, n, _ in parse_rtxt(rtxt) if (k, n) in value]
        write_r(package, own, None, rdir)
    log(f"resources compiled: {len(symbols)} symbols, R for {len(done)} packages")
    return apk


def main():
    os.makedirs(TARGET, exist_ok=True)
    lay_out_sources()
    aars = read_paths("aars.txt")
    test_aars = read_paths("test-aars.txt")
    unpack_aars(aars, test_aars)
    digest = hashlib.sha1()
    for path in sorted(glob.glob(os.path.join(BASE, "src", "main", "res", "**"), recursive=True)) + [
            os.path.join(BASE, "src", "main", "AndroidManifest.xml"), os.path.abspath(__file__)]:
        if os.path.isfile(path):
            digest.update(path.encode() + open(path, "rb").read())
    digest.update("\n".join(aars).encode())
    stamp = os.path.join(TARGET, "res.stamp")
    apk = os.path.join(TARGET, "res-out", "resources.ap_")
    if not (os.path.exists(stamp) and open(stamp).read() == digest.hexdigest() and os.path.exists(apk)
            and os.path.isdir(os.path.join(GEN, "r"))):
        build_resources(aars)
        open(stamp, "w").write(digest.hexdigest())
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    open(props, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
        os.path.join(BASE, "src", "main", "AndroidManifest.xml"), apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
