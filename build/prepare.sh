#!/usr/bin/env bash
# Prepares a build (run by Maven in generate-sources, from the project root):
#  1. unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar go into the
#     class-path folder (target/classes; androidx.test ones into target/test-classes), its res/ is
#     kept for aapt, with the few aapt2-era forms that aapt v1 rejects rewritten;
#  2. copies src/main/java, but the first-commit files named in left-out.txt, into target/main-src;
#  3. runs Debian's aapt: R classes for the app package, every R package the sources import
#     and every AAR package, and the resource package (target/app.ap_) that Robolectric loads.
set -euo pipefail
app_package="$1"
root=$(pwd)
target="${2:-$root/target}"
left_out="${3:-$root/left-out.txt}"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 1. AARs
aar_res=()
aar_packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  case "$name" in androidx.test*) classes="$target/test-classes" ;; *) classes="$target/classes" ;; esac
  if [ ! -f "$dir/.done" ] || [ ! -f "$classes/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    done
    touch "$classes/.aar-$name"
    if [ -d "$dir/res" ]; then
      # aapt v1: no format= on android: attrs in styleables, no <id name=..>, no forward @id/ refs
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:/<attr name="android:/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aar_res+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  [ -n "$pkg" ] && aar_packages+=("$pkg")
done

# 2. the sources, but those left out
rm -rf "$target/main-src"; cp -rp src/main/java "$target/main-src"
(cd "$target/main-src" && sed '/^\s*$/d' "$left_out" | xargs -r rm -f)

# 3. aapt
r_packages=$( (grep -rhoE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?( as [A-Za-z0-9_]+)?;?\s*$' "$target/main-src" stubs 2>/dev/null || true) \
  | sed -E 's/^import ([A-Za-z0-9_.]+)\.R.*/\1/' | sort -u)
# R classes named in full in the code (e.g. common.R.raw.x), the framework's android.R aside
r_packages="$r_packages $( (grep -rhoE '(^|[^A-Za-z0-9_.])[a-z][A-Za-z0-9_]*(\.[A-Za-z0-9_]+)*\.R\.[a-z]+\.' "$target/main-src" stubs 2>/dev/null || true) \
  | sed -E 's/^[^A-Za-z]//; s/\.R\.[a-z]+\.$//' | { grep -vx android || true; } | sort -u)"
extra=$(printf '%s\n' "${aar_packages[@]}" $r_packages | grep -vx "$app_package" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${aar_res[@]}" \
  "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" --custom-package "$app_package" \
  --extra-packages "$extra" -F "$target/app.ap_"
echo "android_resource_apk=$target/app.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
