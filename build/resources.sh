#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to $1/aars: its jars go onto the class paths (androidx.test
# ones onto the test class path), its res, mended where Debian's aapt can't read it, into aapt's
# link. aapt then writes the libraries' R classes and the resource package that Robolectric loads.
set -euo pipefail
target=$1
framework=$2
unpacked=$target/aar
rgen=$target/generated-sources/r
mkdir -p "$unpacked" "$rgen" "$target/classes" "$target/test-classes/com/android/tools"

res_dirs=()
packages=(com.github.vkay94.dtpv)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes=$target/classes
    case $name in androidx.test.*) classes=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
    done
    if [ -d "$dir/res" ]; then
      rm -rf "$dir"/res/*-v31
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
        -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  case $name in androidx.test.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # The first commit holds this package's R with its ids pinned in public.xml.
    [ "$package" = androidx.lifecycle.runtime ] || packages+=("$package")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" \
  -J "$rgen" -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The first commit holds the app's own R, whose ids public.xml keeps.
rm -f "$rgen/com/media/movie/cryptoplayer/R.java"
echo "android_resource_apk=$target/app.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
