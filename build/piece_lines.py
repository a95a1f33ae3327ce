"""For each AppComponent piece (AppComponent.N.java), counts its non-blank lines and those not found (stripped)
among AppComponent.java's lines; a piece may go once none is missing.
  python3 build/piece_lines.py [-v]   (-v prints the missing lines)"""
import glob, os, sys

core = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), "src/main/java/app/core")
base = {l.strip() for l in open(os.path.join(core, "AppComponent.java"), encoding="utf-8") if l.strip()}
for piece in sorted(glob.glob(os.path.join(core, "AppComponent.*.java"))):
    lines = [l.strip() for l in open(piece, encoding="utf-8") if l.strip()]
    missing = [l for l in lines if l not in base]
    print(f"{os.path.basename(piece)}: {len(lines)} lines, {len(missing)} not in AppComponent.java")
    if "-v" in sys.argv:
        for l in missing:
            print("    " + l)
