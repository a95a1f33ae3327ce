#!/usr/bin/env bash
# Prepares the Android side of the Maven build (called by pom.xml in generate-sources):
# unpacks the library AARs, links app + library resources with Debian's aapt, writes R and
# BuildConfig, puts the AARs' classes on the class path, lays out the compiled source tree
# (src/main/java less build/left-out.txt) and Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2
aars=$target/aars; gen=$target/generated-sources/r
rm -rf "$aars" "$gen" "$target/src-main"; mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools"
for f in "$target"/aar/*.aar; do
  d=$aars/$(basename "$f" .aar); unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]
    unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$target/classes" || [ $? -eq 11 ]
  done
done
find "$target/classes" -type f > "$target/lib-classes.txt"
rm -rf "$target/aar"
python3 "$base/build/android_build.py" "$base" "$target"
