#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt), then lets Debian's aapt
# build R for the app and every AAR package, and the resource APK that Robolectric loads.
# Usage: bash build/resources.sh FRAMEWORK_RES_APK   (run by Maven in generate-sources)
set -euo pipefail
cd "$(dirname "$0")/.."
fw=$1
t=target
rm -rf "$t/aar" "$t/aar-classes" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-classes" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -n "$d/classes.jar" -d "$t/aar-classes"; fi
  # The support library is there for its classes alone; androidx holds the same resources.
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$d" != */support-* ]]; then
    # Debian's aapt does not take <id name="..."/> in values files.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$t/aar-classes/META-INF"
cp -r "$t/aar-classes/." "$t/classes/"
extra="$(IFS=:; echo "${pkgs[*]}"):com.dalravo:com.belnorex.video_module:cn.bingoogolapple.update"
printf '%s\n' "${res[@]}" > "$t/aapt-res.txt"; echo "$extra" > "$t/aapt-packages.txt"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.zhini.wwgn
PROPS
