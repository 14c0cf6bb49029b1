#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build>/aars: their classes join <build>/classes, their
# resources are compiled with the app's by Debian's aapt, which writes R for the app and for each
# AAR package, and the resource table that Robolectric reads through test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r"
rm -rf "$out/aar"
res_args=() packages=(com.payu.ui)
for aar in "$out"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$out/aar/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*'; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  # The support library's appcompat-v7 (under uCrop) names the same resources as AndroidX appcompat, whose resources stand for both.
  case $(basename "$aar") in appcompat-v7-*) rm -rf "$dir/res";; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know the values tag <id name="x"/>.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$out/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
{
  echo "android_resource_apk=$out/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.dravitia.fourvideocallrandomcall"
  [ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets"
  true
} > "$out/classes/com/android/tools/test_config.properties"
