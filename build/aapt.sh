#!/bin/sh
# Unpacks the AARs that Maven copied (their classes into the output folders, androidx.test's monitor
# into the test one), then makes R.java and the resource apk with Debian's aapt from src/main/res and
# the AARs' res. Debian's aapt is older than the AARs: their values are patched first.
set -e
AARS=$1; GEN=$2; APK=$3; FRAMEWORK=$4; CLASSES=$5; TEST_CLASSES=$6
S=''; P=''
for a in "$AARS"/*.aar; do
  d=$AARS/x/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  out=$CLASSES; [ "$(basename "$d")" = monitor ] && out=$TEST_CLASSES
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ -d "$d/res" ] || continue
  for f in "$d"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr[^>]*name="android:/s| format="[^"]*"||g' \
      -e '/android:lStar/d' "$f"
  done
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p "$GEN" src/main/assets src/main/res
aapt package -f -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --auto-add-overlay --extra-packages "com.tencent.luggage.wxa.standalone_open_runtime_sdk$P" \
  -I "$FRAMEWORK" -F "$APK"
