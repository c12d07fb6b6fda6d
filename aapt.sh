#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar (classes onto the
# class path, res/ for aapt), then has Debian's aapt make R and the resource apk that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
t=target
res=(-S src/main/res)
for aar in "$t"/aar/*.aar; do
    d="${aar%.aar}"
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    case "${d##*/}" in
        monitor-*|espresso-*) out="$t/test-classes" ;;
        *) out="$t/classes"; if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi ;;
    esac
    mkdir -p "$out" && unzip -qo "$d/classes.jar" -d "$out"
done
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
    -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=by.talvatia.javasimple2
END
