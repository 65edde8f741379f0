#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched, puts their classes on the class path (target/classes) and
# links the app's res/ with theirs through Debian's aapt into R classes and a resource APK.
# Usage: build/resources.sh <build dir> <framework-res.apk>
set -euo pipefail
out="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res_args=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$out/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -s "$jar" ] && unzip -q -o "$jar" -d "$out/classes" || true
    done
    if [ -d "$dir/res" ]; then
      # Debian's aapt (v1) does not read three newer forms: rewrite them in the unpacked copy.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\b[^>]*?)\s+format="[^"]*"(?=[^>]*name="android:)#$1#g; s#(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"#$1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra="$(IFS=:; echo "${pkgs[*]}")"
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
  "${res_args[@]}" -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.brivovio.lowcarb
PROPS
