#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R and
# resources.ap_ with Debian's aapt v1 from the app's res and the AARs' res.
# Args: AARS CLASSES RDIR MANIFEST RES APK FRAMEWORK TEST_AARS TEST_CLASSES ASSETS
set -euo pipefail
aars=$1 classes=$2 rdir=$3 manifest=$4 res=$5 apk=$6 framework=$7 test_aars=$8 test_classes=$9 assets=${10}
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

# unpack AARS_DIR INTO: each .aar beside itself, its res made readable for aapt v1, its jars into INTO
unpack() {
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    rm -f "$2/META-INF/MANIFEST.MF"
  done
}
unpack "$aars" "$classes"
unpack "$test_aars" "$test_classes"

args=() pkgs=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "${dir%/}/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$rdir" && mkdir -p "$rdir"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$res" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -A "$assets" -I "$framework" -J "$rdir" -F "$apk"
