#!/usr/bin/env bash
# Starts/stops a local Supysonic 0.7.2 server (Debian package, waitress WSGI) on
# 127.0.0.1 with a tiny generated mp3 library and user admin/admin, for tests, and in front of
# it the stand-in stubs/subsonic_extras.py (the calls supysonic lacks; all else passed on), and
# supysonic's daemon, which runs the scans that startScan asks for.
# Usage: scripts/supysonic.sh start [DIR] | stop [DIR]   (DIR defaults to target/supysonic)
# start prints the stand-in's base URL, the one to use.
# Debian packages: supysonic python3-waitress sox libsox-fmt-mp3 id3v2 curl
set -euo pipefail

cmd=${1:-}
dir=${2:-target/supysonic}
root=$(cd "$(dirname "$0")/.." && pwd)

stop_pid() {  # pid file, what its command line must name
  [ -f "$1" ] || return 0
  local pid
  pid=$(cat "$1")
  # only kill it if that pid still is ours (pid files can go stale)
  if grep -qa "$2" "/proc/$pid/cmdline" 2>/dev/null && kill "$pid"; then
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    kill -9 "$pid" 2>/dev/null || true
  fi
  rm -f "$1"
}

stop_server() {
  stop_pid "$dir/stub.pid" subsonic_extras.py
  stop_pid "$dir/pid" supysonic-server
  stop_pid "$dir/daemon.pid" supysonic-daemon
}

free_port() {
  /usr/bin/python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])'
}

make_library() {
  # artist|album|year|genre|track|title|sox synth args
  local n=0
  while IFS='|' read -r artist album year genre track title synth; do
    n=$((n + 1))
    local f="$dir/music/$artist/$album/$(printf %02d "$track") $title.mp3"
    mkdir -p "$(dirname "$f")"
    # shellcheck disable=SC2086
    sox -q -n -r 44100 -c 2 "$f" synth $synth
    id3v2 -a "$artist" -A "$album" -t "$title" -g "$genre" -y "$year" -T "$track" "$f" >/dev/null
    touch -d "@$((1704067200 + n * 3600))" "$f"   # distinct, stable mtimes (= "created")
  done <<'EOF'
The Sine Waves|First Light|2019|Electronic|1|Morning Tone|1.5 sine 440
The Sine Waves|First Light|2019|Electronic|2|Rising Square|1 square 330
The Sine Waves|First Light|2019|Electronic|3|Saw Horizon|1 sawtooth 550
The Sine Waves|Second Wind|2021|Ambient|1|Slow Drift|2 sine 220
The Sine Waves|Second Wind|2021|Ambient|2|Low Hum|1.5 sine 110
Square Pulse|Pulse Code|2015|Rock|1|Triangle Run|1 triangle 660
Square Pulse|Pulse Code|2015|Rock|2|Pluck Line|1.5 pluck 880
Square Pulse|Pulse Code|2015|Rock|3|Noise Gate|1 pinknoise vol 0.3
EOF
  # lyrics tags (USLT): plain on one song, synced (LRC time tags) on another, and a ReplayGain
  # track gain (TXXX); written with mutagen, which supysonic reads tags with
  /usr/bin/python3 - "$dir/music/The Sine Waves/First Light" <<'PY'
import os, sys
from mutagen.id3 import ID3, TXXX, USLT
def tag(name, *frames):
    path = os.path.join(sys.argv[1], name)
    times = os.stat(path)
    tags = ID3(path)
    for frame in frames:
        tags.add(frame)
    tags.save(path)
    os.utime(path, (times.st_atime, times.st_mtime))
tag("01 Morning Tone.mp3", USLT(encoding=3, lang="eng", desc="", text="Morning light\nOn a sine wave"),
    TXXX(encoding=3, desc="REPLAYGAIN_TRACK_GAIN", text="-6.00 dB"))
tag("02 Rising Square.mp3", USLT(encoding=3, lang="eng", desc="", text="[00:00.20]Square one\n[00:00.60]Rising up"))
PY
}

start_server() {
  stop_server
  # Only wipe DIR if it looks like ours (or is empty), to avoid rm -rf accidents.
  if [ -d "$dir" ] && [ -n "$(ls -A "$dir")" ] && [ ! -f "$dir/supysonic.conf" ]; then
    echo "refusing to wipe non-supysonic dir $dir" >&2; exit 1
  fi
  rm -rf "$dir"
  mkdir -p "$dir/music" "$dir/cache"
  dir=$(cd "$dir" && pwd)
  make_library

  # supysonic reads /etc/supysonic, ~/.supysonic, ~/.config/supysonic/supysonic.conf
  # and ./supysonic.conf (last one wins), so run everything from inside DIR.
  cat > "$dir/supysonic.conf" <<EOF
[base]
database_uri = sqlite:///$dir/supysonic.db
[webapp]
cache_dir = $dir/cache
log_file = $dir/webapp.log
log_level = INFO
mount_webui = no
[daemon]
socket = $dir/daemon.sock
run_watcher = no
EOF
  cd "$dir"
  supysonic-cli user add admin -p admin >/dev/null
  supysonic-cli user setroles admin --admin >/dev/null
  supysonic-cli folder add music "$dir/music" >/dev/null
  supysonic-cli folder scan --foreground music >"$dir/scan.log" 2>&1
  nohup supysonic-daemon </dev/null >"$dir/daemon.log" 2>&1 &
  echo $! > "$dir/daemon.pid"
  for _ in $(seq 40); do [ -S "$dir/daemon.sock" ] && break; sleep 0.25; done

  local port=${SUPYSONIC_PORT:-$(free_port)}
  local url="http://127.0.0.1:$port"
  if curl -s -m 2 -o /dev/null "$url/"; then echo "port $port is already in use" >&2; exit 1; fi
  nohup supysonic-server -S waitress -h 127.0.0.1 -p "$port" \
    </dev/null >"$dir/server.log" 2>&1 &
  echo $! > "$dir/pid"
  echo "$port" > "$dir/port"

  for _ in $(seq 60); do
    if curl -sf -m 2 "$url/rest/ping.view?u=admin&p=admin&v=1.10.2&c=test&f=json" 2>/dev/null \
        | grep -q '"status": *"ok"'; then
      echo "supysonic: $url"
      start_stub "$url"
      return 0
    fi
    kill -0 "$(cat "$dir/pid")" 2>/dev/null || break
    sleep 0.5
  done
  echo "supysonic did not come up on $url; log:" >&2
  cat "$dir/server.log" >&2
  stop_server
  exit 1
}

start_stub() {
  local port url
  port=$(free_port)
  url="http://127.0.0.1:$port"
  nohup /usr/bin/python3 -B "$root/stubs/subsonic_extras.py" "$port" "$1" "$dir/extras.json" \
    </dev/null >"$dir/stub.log" 2>&1 &
  echo $! > "$dir/stub.pid"
  for _ in $(seq 40); do
    if curl -sf -m 2 "$url/rest/ping.view?u=admin&p=admin&v=1.10.2&c=test&f=json" 2>/dev/null \
        | grep -q '"status": *"ok"'; then
      echo "$url"
      return 0
    fi
    kill -0 "$(cat "$dir/stub.pid")" 2>/dev/null || break
    sleep 0.25
  done
  echo "the stand-in did not come up on $url; log:" >&2
  cat "$dir/stub.log" >&2
  stop_server
  exit 1
}

case "$cmd" in
  start) start_server ;;
  stop) stop_server ;;
  *) echo "usage: $0 start|stop [DIR]" >&2; exit 2 ;;
esac
