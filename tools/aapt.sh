#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that Maven copied to target/aars, puts their classes on the class path (target/classes),
# compiles the app's and the libraries' resources with Debian's aapt2, keeping the ids of the checked-in R.java,
# writes the libraries' R classes and the resource apk that Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
R=src/main/java/tw/gov/ralvinor/apps/qpesums/R.java
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# R.java's ids, one line per resource, for aapt2 --stable-ids (styles are named with dots, R with underscores)
awk '/public static final class/ { type = $5 }
     type != "styleable" && /static final int [A-Za-z0-9_]+ = 0x/ {
       name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
       print "tw.gov.ralvinor.apps.qpesums:" type "/" name " = " $7 }' $R > $T/stable-ids.txt

libs=()
pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    libs+=($T/flat/$n.zip)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done

aapt2 compile --dir src/main/res -o $T/flat/app.zip
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --stable-ids $T/stable-ids.txt --auto-add-overlay --no-version-vectors \
  --java $T/generated-sources/r --extra-packages "$extra" "${libs[@]}" -R $T/flat/app.zip
rm $T/generated-sources/r/tw/gov/ralvinor/apps/qpesums/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=tw.gov.ralvinor.apps.qpesums
PROPS
