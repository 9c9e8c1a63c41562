#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# unpack the AAR dependencies (classes into target/classes, test-only ones into target/test-classes),
# rewrite jiecaovideoplayer's android.support.v7 references to androidx, make R and the resource apk
# with aapt v1, and write the file through which Robolectric finds them.
set -euo pipefail
FRAMEWORK_RES="$1"
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$out/.aar-$name" ] && return 0
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [[ $name == jiecaovideoplayer-* ]]; then
    echo 'rule android.support.v7.app.** androidx.appcompat.app.@1' > $T/jarjar.rules
    echo 'rule android.support.v7.view.** androidx.appcompat.view.@1' >> $T/jarjar.rules
    java -cp "$(echo $T/tools/*.jar | tr ' ' :)" org.pantsbuild.jarjar.Main process $T/jarjar.rules "$dir/classes.jar" "$dir/classes-androidx.jar"
    mv "$dir/classes-androidx.jar" "$dir/classes.jar"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  touch "$out/.aar-$name"
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects two aapt2-era forms in library values
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
  fi
}

for aar in $T/aar-files/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar-test-files/*.aar; do
  [ -f "$T/aar-files/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

res_args=(-S src/main/res)
packages=com.garrotix.mylibrary
for aar in $(ls $T/aar-files/*.aar | sort); do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" "${res_args[@]}" -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.peldenor.message
EOF
