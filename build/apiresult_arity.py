#!/usr/bin/env python3
"""Mends the one-argument and raw spellings of result.ApiResult (a two-argument type <S, F>) in
the given .kt files: ApiResult<*> -> ApiResult<*, *>, ApiResult<X> -> ApiResult<X, *>, a bare
ApiResult in a type position -> ApiResult<*, *>. Nested cases (ApiResult.Success<...>) are left.
Usage: build/apiresult_arity.py FILE..."""
import re, sys

def top_level_args(s, i):
    """s[i] == '<'; returns (end index of matching '>', number of top-level commas + 1)."""
    depth, commas = 0, 0
    for j in range(i, len(s)):
        c = s[j]
        if c == '<':
            depth += 1
        elif c == '>':
            if s[j - 1] == '-':
                continue
            depth -= 1
            if depth == 0:
                return j, commas + 1
        elif c == ',' and depth == 1:
            commas += 1
        elif c in '{};=\n' and depth > 0:
            return None, 0
    return None, 0

changed = 0
for p in sys.argv[1:]:
    s = open(p, encoding="utf-8").read()
    out, i = [], 0
    for m in re.finditer(r"\bApiResult\b(?!\.)", s):
        if m.start() < i:
            continue
        line_start = s.rfind("\n", 0, m.start()) + 1
        if s[line_start:m.start()].lstrip().startswith("import"):
            continue
        k = m.end()
        if k < len(s) and s[k] == '<':
            end, n = top_level_args(s, k)
            if end is not None and n == 1:
                out.append(s[i:end] + ", *>"); i = end + 1; changed += 1
        elif re.match(r"[ \t]*(\)|,|\?|>|=|\{|\n|$)", s[k:k + 4]) and re.search(r"(:|as\??|is|<|\(|,)\s*$", s[line_start:m.start()]):
            out.append(s[i:k] + "<*, *>"); i = k; changed += 1
    out.append(s[i:])
    new = "".join(out)
    if new != s:
        open(p, "w", encoding="utf-8").write(new)
print(f"{changed} ApiResult spellings mended")
