"""Android build steps that the prepare script runs: AAR res rewrites for aapt v1, aapt, R classes,
BuildConfig, the compiled source tree and Robolectric's test config."""
import os, re, shutil, subprocess, sys

base, target = sys.argv[1], sys.argv[2]
aars, gen = os.path.join(target, "aars"), os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def rewrite(res):
    """Turns the aapt2-era constructs of a library's res into what aapt v1 reads."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
            continue
        for name in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if d.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'(<attr)\s+format="[^"]*"(\s+name="android:)', r"\1\2", new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


libs = []  # (package, folder) of every AAR, in its order
for name in sorted(os.listdir(aars)):
    folder = os.path.join(aars, name)
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    libs.append((re.search(r'package="([^"]+)"', manifest).group(1), folder))
    res = os.path.join(folder, "res")
    if os.path.isdir(res):
        rewrite(res)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
for _, folder in libs:
    res = os.path.join(folder, "res")
    if os.path.isdir(res) and os.listdir(res):
        cmd += ["-S", res]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", target, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

# Library R classes: each AAR's own names, with the values of the app's R.txt.
symbols = {}
for line in open(os.path.join(target, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(typ, name)] = (kind, value)
packages = {}
for package, folder in libs:
    rtxt = os.path.join(folder, "R.txt")
    if package == "com.tons.consumer" or not os.path.isfile(rtxt):
        continue
    types = packages.setdefault(package, {})
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            types.setdefault(parts[1], {})[parts[2]] = None
for package, types in packages.items():
    out = [f"package {package};\n\npublic final class R {{"]
    for typ, names in sorted(types.items()):
        out.append(f"  public static final class {typ} {{")
        for name in names:
            kind, value = symbols[(typ, name)]
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value};")
            else:
                out.append(f"    public static final int {name} = {value};")
        out.append("  }")
    out.append("}\n")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out))

config = os.path.join(gen, "com/tons/consumer/BuildConfig.java")
open(config, "w").write("""package com.tons.consumer;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.tons.consumer";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final String DEVICE_TYPE = "android";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
""")

# The compiled tree: src/main/java less the files on build/left-out.txt.
left_out = set()
for line in open(os.path.join(base, "build/left-out.txt"), encoding="utf-8"):
    if line.strip() and not line.startswith("#"):
        left_out.add(line.split(": ", 1)[0].strip())
src, tree = os.path.join(base, "src/main/java"), os.path.join(target, "src-main")
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), base)
        if rel in left_out:
            continue
        dest = os.path.join(tree, os.path.relpath(os.path.join(root, name), src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(root, name), dest)

tools = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(tools, exist_ok=True)
open(os.path.join(tools, "test_config.properties"), "w").write(
    f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
    f"android_resource_apk={target}/resources.ap_\n"
    "android_custom_package=com.tons.consumer\n")
