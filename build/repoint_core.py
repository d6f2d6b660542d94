#!/usr/bin/env python3
"""Re-points import lines (only) across src/main/java to the shared names written once.
Idempotent; prints how many lines it changed."""
import os, re, sys
SRC = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "src", "main", "java")
HELPERS = "toOnOff|toOnOffIfEnabled|inflateLayout|isTrue|isFalse|orDefault|setTrue|setFalse|toggle|isEmpty|isNotEmpty|getOrEmpty|isTrueSafe|addChangedCallback|DimensionUtil"
RULES = [
    (r"[\w.]+\.ApiResult", "result.ApiResult"),
    (r"[\w.]+\.EventEntity", "event.EventEntity"),
    (r"[\w.]+\.ViewEvent", "app.base.ViewEvent"),
    (r"(?:app\.log|app\.logging|logger|log)\.Logger", "logging.Logger"),
    (r"(?:reporting|handler|app\.exceptions)\.report", "app.upload2.report"),
    (r"(?:ext|extensions|extension|util|bindingext|binding|app\.banner|app\.ui)\.(%s)" % HELPERS, r"app.ui.ext.\1"),
    (r"(?:network|app\.network)\.isSuccess", "address3.ResponseUtils.isSuccess"),
    (r"network\.isSuccessful", "address3.ResponseUtils.isSuccessful"),
    (r"(?:network|app\.network|app\.response|response|responses|util)\.ResponseUtils", "address3.ResponseUtils"),
    (r"util\.MapUtils", "app.collections.MapUtils"),
    (r"(?:errors|failure|app\.error|address3)\.ErrorCallbacks", "address3.ResponseUtils as ErrorCallbacks"),
    (r"callback\.ResultCallbacks", "address3.ResponseUtils as ResultCallbacks"),
    (r"util\.PairMapUtils", "app.collections.MapUtils as PairMapUtils"),
    (r"app\.emptyresult\.postEmpty", "app.collections.MapUtils.postEmpty"),
    (r"prefs\.AppPreferences", "app.prefs.AppPreferences"),
    (r"(?:failure|handler|app\.response|apierror|app\.apierror|errors|app\.errorresult)\.postError", "address3.ResponseUtils.postError"),
]
changed = 0
for root, _, names in os.walk(SRC):
    for n in names:
        if not n.endswith((".kt", ".java")):
            continue
        p = os.path.join(root, n)
        lines = open(p, encoding="utf-8").read().split("\n")
        out, dirty = [], False
        for line in lines:
            m = re.match(r"^(import\s+)([\w.]+)(\s+as\s+\w+)?(\s*;?\s*)$", line)
            if m:
                target = m.group(2)
                for pat, repl in RULES:
                    if re.fullmatch(pat, target):
                        new = re.sub("^" + pat + "$", repl, target)
                        if new != target:
                            line = m.group(1) + new + (m.group(3) or "") + m.group(4)
                            dirty = True; changed += 1
                        break
            out.append(line)
        if dirty:
            open(p, "w", encoding="utf-8").write("\n".join(out))
print(f"{changed} import lines re-pointed")
