#!/usr/bin/env bash
# Builds the Android parts of one app module (called by Maven in generate-sources, see pom.xml):
# unpacks the AARs that Maven copied to target/aar and puts their classes on the class path (target/classes;
# the test-only AARs of Robolectric into target/test-classes), runs Debian's aapt over the app's resources and
# the AARs' resources (R of the app and of every AAR package, and the resource APK), and writes the
# test_config.properties through which Robolectric loads the app.
# Usage: android.sh <module dir> <framework-res.apk> [regex of AAR packages whose resources stay out]
set -euo pipefail
mod=$1
fw=$2
skip=${3:-}
t=$mod/target
test_only='^androidx\.(test|tracing)'
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res_args=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  x=$t/aar-x/$name
  dest=$t/classes
  [[ $name =~ $test_only ]] && dest=$t/test-classes
  if [ ! -d "$x" ]; then
    mkdir -p "$x"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$x" 2>/dev/null || true
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
    done
  fi
  [[ $name =~ $test_only ]] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -n "$skip" ] && [[ $pkg =~ $skip ]]; then continue; fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res_args+=(-S "$x/res")
    pkgs+=("$pkg")
  fi
done

manifest=$mod/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$app_pkg\$" | sort -u | paste -sd: -)
assets=()
[ -d "$mod/src/main/assets" ] && assets=(-A "$mod/src/main/assets")

aapt package -f -m --auto-add-overlay -M "$manifest" -S "$mod/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" ${extra:+--extra-packages "$extra"}

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$mod/src/main/assets
android_custom_package=$app_pkg
EOF
