"""Recomputes build/left-out.txt: compiles src/main/java as the build does, leaves out each file that
fails with its first error, and repeats until Kotlin and Java both compile. Run after `mvn generate-sources`
has prepared target/:  python3 build/update_left_out.py"""
import os, re, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target, src = os.path.join(base, "target"), os.path.join(base, "src/main/java")
listing = os.path.join(base, "build/left-out.txt")
lines = open(listing, encoding="utf-8").read().splitlines(True)
header = [l for l in lines if l.startswith("#")]
# Entries whose reason starts with "not built:" (a second copy of a class, for one) or "can't compile:" (needs what
# its library keeps internal) stay as they are.
pinned = dict(l.rstrip("\n").split(": ", 1) for l in lines
              if not l.startswith("#") and (": not built:" in l or ": can't compile:" in l))
error = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(os.path.join(target, "src-main")) +
                   r"/(\S+?\.(?:kt|java))(?::\[(\d+),\d+\]|: \((\d+), \d+\))? ?(.*)$")
library = set(open(os.path.join(target, "lib-classes.txt")).read().split("\n"))

left_out = dict(pinned)
for rnd in range(1, 100):
    tree = os.path.join(target, "src-main")
    shutil.rmtree(tree, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), base)
            if rel not in left_out:
                dest = os.path.join(tree, os.path.relpath(os.path.join(root, name), src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(root, name), dest)
    for root, _, files in os.walk(os.path.join(target, "classes")):
        for name in files:
            if os.path.join(root, name) not in library:
                os.remove(os.path.join(root, name))
    run = subprocess.run(["mvn", "-o", "-q", "-B", "build-helper:add-source@r-sources", "kotlin:compile@compile",
                          "compiler:compile@java-compile"], cwd=base, capture_output=True, text=True)
    lines = run.stdout.split("\n")
    added = 0
    for i, line in enumerate(lines):
        m = error.match(line)
        if not m:
            continue
        rel = "src/main/java/" + m.group(1)
        if rel in left_out:
            continue
        reason = m.group(4).strip()
        for nxt in lines[i + 1:i + 3]:
            if nxt.strip().startswith("symbol:"):
                reason += " (" + nxt.strip() + ")"
        left_out[rel] = f"line {m.group(2) or m.group(3)}: {reason}"[:300]
        added += 1
    print(f"round {rnd}: {added} files left out, {len(left_out)} in all", flush=True)
    if run.returncode == 0:
        break
    if not added:
        sys.exit("the build fails outside src/main/java:\n" + run.stdout[-3000:])
with open(listing, "w", encoding="utf-8") as f:
    f.writelines(header)
    f.writelines(f"{k}: {v}\n" for k, v in sorted(left_out.items()))
