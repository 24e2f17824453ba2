#!/usr/bin/env python3
"""Stand-in in front of supysonic 0.7.2 (API 1.10.2) for the Subsonic calls the app makes that
supysonic lacks: getArtistInfo2, getAlbumInfo2, getTopSongs, getSimilarSongs, getSimilarSongs2,
getLyricsBySongId, the saved play queue and bookmarks (getPlayQueue, savePlayQueue, getBookmarks,
createBookmark, deleteBookmark), which it keeps per user in a JSON file beside supysonic's data,
and the shares (getShares, createShare, updateShare, deleteShare), which it keeps in shares.json in
the folder it runs in (supysonic's) and whose links (/share/ID) it serves. It answers those from
supysonic's own library (asking it with the request's credentials) and hands every other request
on to supysonic unchanged, streaming answers included.
It also keeps podcasts (getPodcasts, getNewestPodcasts, createPodcastChannel,
deletePodcastChannel, downloadPodcastEpisode, deletePodcastEpisode) in memory: a channel is read
from the RSS feed at its URL, a downloaded episode's media is fetched from its enclosure into a
temporary folder and streamed by its stream id.

Usage: subsonic_extras.py PORT UPSTREAM_URL STORE_FILE   (listens on 127.0.0.1:PORT; standard
library, and mutagen, which supysonic reads tags with)
"""
import datetime
import email.utils
import html
import http.client
import io
import itertools
import json
import os
import random
import re
import sys
import tempfile
import threading
import time
import urllib.parse
import urllib.request
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.etree import ElementTree

from mutagen.id3 import ID3, ID3NoHeaderError

UPSTREAM = None  # urllib.parse result for supysonic's base URL
VERSION = None   # the API version supysonic reports, learnt at start
STORE = None     # the file keeping each user's play queue and bookmarks
STORE_LOCK = threading.Lock()
AUTH_PARAMS = ("u", "p", "t", "s", "v", "c")
HOP_BY_HOP = {"connection", "keep-alive", "proxy-authenticate", "proxy-authorization", "te",
              "trailer", "trailers", "transfer-encoding", "upgrade", "expect"}


class ApiError(Exception):
    """A Subsonic error: code and message, as supysonic gives them."""

    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


class MissingParameter(ApiError):
    def __init__(self):
        super().__init__(10, "A required parameter is missing.")


class Library:
    """Asks supysonic for the library with the credentials of the request being answered."""

    def __init__(self, values, authorization):
        self.auth = {k: values[k] for k in AUTH_PARAMS if k in values}
        self.authorization = authorization

    def open(self, method, **params):
        query = urllib.parse.urlencode({**self.auth, **params})
        request = urllib.request.Request(f"{UPSTREAM.geturl()}/rest/{method}.view?{query}")
        if self.authorization:
            request.add_header("Authorization", self.authorization)
        return urllib.request.urlopen(request)

    def call(self, method, **params):
        with self.open(method, **params, f="json") as response:
            answer = json.load(response)["subsonic-response"]
        if answer["status"] != "ok":
            raise ApiError(answer["error"]["code"], answer["error"]["message"])
        return answer

    def artists(self):
        indexes = self.call("getArtists")["artists"].get("index", [])
        return [artist for index in indexes for artist in index.get("artist", [])]

    def artist_songs(self, artist):
        """The songs of the artist's albums, in album order, with the albums' genres."""
        songs, genres = [], set()
        for album in artist.get("album", []):
            genres.add(album.get("genre"))
            songs += self.call("getAlbum", id=album["id"])["album"].get("song", [])
        return songs, genres

    def songs_by_genre(self, genre):
        songs, offset = [], 0
        while True:
            page = self.call("getSongsByGenre", genre=genre, count=500, offset=offset)
            page = page["songsByGenre"].get("song", [])
            songs += page
            offset += len(page)
            if len(page) < 500:
                return songs


class Values(dict):
    """The request's values by name (the last one wins), and all its pairs, for repeated names."""

    def __init__(self, pairs):
        super().__init__(pairs)
        self.pairs = pairs


def int_param(values, name, default):
    value = values.get(name)
    try:
        return int(value) if value else default
    except ValueError as e:
        raise ApiError(0, f"ValueError: {e}")


def required(values, name):
    if not values.get(name):
        raise MissingParameter()
    return values[name]


def genres_of(songs, extra=()):
    return {g for g in [s.get("genre") for s in songs] + list(extra) if g}


def top_songs(library, values):
    """The named artist's songs by play count (where the server reports one), then album order."""
    name = required(values, "artist")
    count = int_param(values, "count", 50)
    artists = library.artists()
    match = [a for a in artists if a["name"] == name] or \
        [a for a in artists if a["name"].casefold() == name.casefold()]
    if not match:
        return "topSongs", {}
    artist = library.call("getArtist", id=match[0]["id"])["artist"]
    songs, _ = library.artist_songs(artist)
    order = {album["id"]: i for i, album in enumerate(artist.get("album", []))}
    songs.sort(key=lambda s: (-s.get("playCount", 0), order.get(s.get("albumId"), len(order)),
                              s.get("discNumber") or 0, s.get("track") or 0))
    return "topSongs", {"song": songs[:count]}


def similar_songs(library, values, element):
    """A random choice of songs sharing a genre with the seed (a song, album or artist), with
    the seed album's or artist's own songs ("from the given artist and similar artists"), never
    the seed song itself."""
    seed = required(values, "id")
    count = int_param(values, "count", 50)
    own, genres = [], set()
    for method, key in (("getSong", "song"), ("getAlbum", "album"), ("getArtist", "artist")):
        try:
            found = library.call(method, id=seed)[key]
        except ApiError as e:
            if e.code != 70:
                raise
            continue
        if key == "song":
            genres = genres_of([found])
        elif key == "album":
            own = found.get("song", [])
            genres = genres_of(own, [found.get("genre")])
        else:
            own, album_genres = library.artist_songs(found)
            genres = genres_of(own, album_genres)
        break
    else:
        raise ApiError(70, "Track, album or artist not found")
    candidates = {s["id"]: s for s in own}
    for genre in sorted(genres):
        candidates.update((s["id"], s) for s in library.songs_by_genre(genre))
    candidates.pop(seed, None)
    songs = list(candidates.values())
    random.shuffle(songs)
    return element, {"song": songs[:count]}


def artist_info(library, values):
    """Similar artists: the other artists with songs in the artist's genres, the most such songs
    first. Biography, image and Last.fm links are left out: the library knows none."""
    artist = library.call("getArtist", id=required(values, "id"))["artist"]
    count = int_param(values, "count", 20)
    songs, album_genres = library.artist_songs(artist)
    shared = {}
    for genre in genres_of(songs, album_genres):
        for song in library.songs_by_genre(genre):
            if song.get("artistId") != artist["id"]:
                shared[song.get("artistId")] = shared.get(song.get("artistId"), 0) + 1
    similar = [a for a in library.artists() if a["id"] in shared]
    similar.sort(key=lambda a: (-shared[a["id"]], a["name"].casefold()))
    return "artistInfo2", {"similarArtist": similar[:count]}


def album_info(library, values):
    """The album's info: the album must exist; notes, images and links are left out, as the
    library knows none of them."""
    library.call("getAlbum", id=required(values, "id"))
    return "albumInfo", {}


LRC_TIME = re.compile(r"^\[(\d+):(\d+(?:\.\d+)?)\](.*)$")


def lyrics_by_song_id(library, values):
    """The lyrics in the song file's own tags (its ID3 USLT frames, one set each), as supysonic
    serves the file. Lyrics whose lines carry LRC time tags ([mm:ss.xx]) are synced, each line
    starting at its tag (in ms); a file without lyrics gives an empty list."""
    song = library.call("getSong", id=required(values, "id"))["song"]
    with library.open("download", id=song["id"]) as response:
        data = response.read()
    try:
        frames = ID3(io.BytesIO(data)).getall("USLT")
    except ID3NoHeaderError:
        frames = []
    structured = []
    for frame in frames:
        timed = [LRC_TIME.match(text) for text in frame.text.splitlines()]
        synced = any(timed)
        if synced:
            lines = [{"start": round((int(m[1]) * 60 + float(m[2])) * 1000), "value": m[3]} for m in timed if m]
        else:
            lines = [{"value": text} for text in frame.text.splitlines()]
        structured.append({"displayArtist": song.get("artist"), "displayTitle": song.get("title"),
                           "lang": frame.lang, "offset": 0, "synced": synced, "line": lines})
    return "lyricsList", {"structuredLyrics": structured}


class Podcasts:
    """The channels and episodes, by id; the downloaded media files in a temporary folder."""
    lock = threading.Lock()
    ids = itertools.count(1)
    channels = {}
    episodes = {}  # id: (episode as answered, enclosure URL)
    files = {}     # stream id: (path, content type)
    folder = None


def fetch(url):
    with urllib.request.urlopen(url, timeout=20) as response:
        return response.read(), response.headers.get_content_type()


def create_channel(library, values):
    """Reads the feed at url: the channel's title, description and image, and an episode (status
    "new") per item with an enclosure. A feed that can't be read gives a channel in error."""
    url = required(values, "url")
    channel = {"id": f"pc-{next(Podcasts.ids)}", "url": url, "status": "completed"}
    found = []
    try:
        feed = ElementTree.fromstring(fetch(url)[0]).find("channel")
        channel.update(title=feed.findtext("title"), description=feed.findtext("description"),
                       originalImageUrl=feed.findtext("image/url"))
        for item in feed.iter("item"):
            enclosure = item.find("enclosure")
            if enclosure is None:
                continue
            date = item.findtext("pubDate")
            date = email.utils.parsedate_to_datetime(date).strftime("%Y-%m-%dT%H:%M:%S.000Z") if date else None
            found.append(({"id": f"pe-{next(Podcasts.ids)}", "channelId": channel["id"],
                           "title": item.findtext("title"), "description": item.findtext("description"),
                           "publishDate": date, "status": "new", "isDir": False,
                           "album": channel["title"], "type": "podcast"}, enclosure.get("url")))
    except Exception as e:  # the channel stays, as a server keeps a feed it could not read
        channel.update(status="error", errorMessage=str(e))
    with Podcasts.lock:
        Podcasts.channels[channel["id"]] = channel
        Podcasts.episodes.update((episode["id"], (episode, enclosure)) for episode, enclosure in found)
    return None, None


def channel_episodes(channel_id):
    return [e for e, _ in Podcasts.episodes.values() if e["channelId"] == channel_id]


def get_podcasts(library, values):
    with Podcasts.lock:
        wanted = values.get("id")
        if wanted and wanted not in Podcasts.channels:
            raise ApiError(70, "Podcast channel not found")
        channels = [dict(c) for c in Podcasts.channels.values() if not wanted or c["id"] == wanted]
        if values.get("includeEpisodes", "true") != "false":
            for channel in channels:
                channel["episode"] = channel_episodes(channel["id"])
    return "podcasts", {"channel": channels}


def newest_podcasts(library, values):
    count = int_param(values, "count", 20)
    with Podcasts.lock:
        episodes = [e for e, _ in Podcasts.episodes.values() if e["status"] != "deleted"]
    episodes.sort(key=lambda e: e["publishDate"] or "", reverse=True)
    return "newestPodcasts", {"episode": episodes[:count]}


def delete_channel(library, values):
    with Podcasts.lock:
        if Podcasts.channels.pop(required(values, "id"), None) is None:
            raise ApiError(70, "Podcast channel not found")
        for episode in [e for e, _ in Podcasts.episodes.values() if e["channelId"] == values["id"]]:
            drop_media(episode)
            del Podcasts.episodes[episode["id"]]
    return None, None


def episode_of(values):
    found = Podcasts.episodes.get(required(values, "id"))
    if found is None:
        raise ApiError(70, "Podcast episode not found")
    return found


def download_episode(library, values):
    """Starts fetching the episode's media; it is "downloading" until it is "completed"."""
    with Podcasts.lock:
        episode, enclosure = episode_of(values)
        episode["status"] = "downloading"
    threading.Thread(target=download_media, args=(episode, enclosure), daemon=True).start()
    return None, None


def download_media(episode, enclosure):
    try:
        data, content_type = fetch(enclosure)
        suffix = os.path.splitext(urllib.parse.urlsplit(enclosure).path)[1].lstrip(".") or "mp3"
        stream_id = f"ps-{next(Podcasts.ids)}"
        path = os.path.join(Podcasts.folder, f"{stream_id}.{suffix}")
        with open(path, "wb") as f:
            f.write(data)
        with Podcasts.lock:
            Podcasts.files[stream_id] = (path, content_type)
            episode.update(status="completed", streamId=stream_id, size=len(data),
                           contentType=content_type, suffix=suffix)
    except Exception:
        with Podcasts.lock:
            episode["status"] = "error"


def drop_media(episode):
    path, _ = Podcasts.files.pop(episode.pop("streamId", None), (None, None))
    if path:
        os.remove(path)
    for key in ("size", "contentType", "suffix"):
        episode.pop(key, None)


def delete_episode(library, values):
    with Podcasts.lock:
        episode, _ = episode_of(values)
        drop_media(episode)
        episode["status"] = "deleted"
    return None, None


def now():
    return datetime.datetime.now(datetime.timezone.utc).isoformat(timespec="milliseconds").replace("+00:00", "Z")


def update_store(user, change):
    """Runs change on the user's part of the store ({"playQueue": ..., "bookmarks": {id: ...}})
    and writes the store back; returns what change returns."""
    with STORE_LOCK:
        data = {}
        if os.path.exists(STORE):
            with open(STORE) as f:
                data = json.load(f)
        result = change(data.setdefault(user, {"bookmarks": {}}))
        with open(STORE + ".tmp", "w") as f:
            json.dump(data, f)
        os.replace(STORE + ".tmp", STORE)
        return result


def song(library, song_id):
    return library.call("getSong", id=song_id)["song"]


def save_play_queue(library, values):
    """Keeps the queue's songs (each must exist), the current one and the position in it; no id
    clears the queue."""
    ids = [v for k, v in values.pairs if k == "id"]
    current = values.get("current")
    if current and current not in ids:
        raise ApiError(0, "Current song is not in the queue")
    for song_id in ids:
        song(library, song_id)
    queue = {"ids": ids, "current": current, "position": int_param(values, "position", 0),
             "changed": now(), "changedBy": values.get("c", "")}
    update_store(values["u"], lambda user: user.update(playQueue=queue if ids else None))
    return None, {}


def get_play_queue(library, values):
    queue = update_store(values["u"], lambda user: user.get("playQueue"))
    if not queue:
        return None, {}
    entries = []
    for song_id in queue["ids"]:
        try:
            entries.append(song(library, song_id))
        except ApiError as e:  # a song since removed from the library drops out
            if e.code != 70:
                raise
    data = {k: queue[k] for k in ("position", "changed", "changedBy")}
    data.update(username=values["u"], entry=entries)
    if queue["current"]:
        data["current"] = queue["current"]
    return "playQueue", data


def create_bookmark(library, values):
    song_id = required(values, "id")
    position = int_param(values, "position", None)
    if position is None:
        raise MissingParameter()
    song(library, song_id)

    def change(user):
        old = user["bookmarks"].get(song_id, {})
        user["bookmarks"][song_id] = {"position": position, "comment": values.get("comment"),
                                      "created": old.get("created", now()), "changed": now()}
    update_store(values["u"], change)
    return None, {}


def delete_bookmark(library, values):
    song_id = required(values, "id")
    if update_store(values["u"], lambda user: user["bookmarks"].pop(song_id, None)) is None:
        raise ApiError(70, "Bookmark not found")
    return None, {}


def get_bookmarks(library, values):
    bookmarks = []
    for song_id, mark in update_store(values["u"], lambda user: dict(user["bookmarks"])).items():
        try:
            entry = song(library, song_id)
        except ApiError as e:
            if e.code != 70:
                raise
            continue
        bookmarks.append({**{k: v for k, v in mark.items() if v is not None},
                          "username": values["u"], "entry": entry})
    return "bookmarks", {"bookmark": bookmarks}


SHARES = "shares.json"  # in the folder the stand-in runs in: supysonic's
SHARES_LOCK = threading.Lock()
YEAR_MS = 365 * 24 * 3600 * 1000  # a share expires a year after it is made, unless told otherwise


def iso(ms):
    return None if ms is None else time.strftime("%Y-%m-%dT%H:%M:%S", time.gmtime(ms / 1000)) + ".%03dZ" % (ms % 1000)


def load_shares():
    try:
        with open(SHARES) as f:
            return json.load(f)
    except FileNotFoundError:
        return []


def save_shares(shares):
    with open(SHARES, "w") as f:
        json.dump(shares, f)


def share_answer(share, base):
    return {"id": share["id"], "url": f"{base}/share/{share['id']}", "description": share.get("description"),
            "username": share["username"], "created": iso(share["created"]), "expires": iso(share.get("expires")),
            "lastVisited": iso(share.get("lastVisited")), "visitCount": share["visitCount"], "entry": share["entry"]}


def own_share(shares, values):
    """The share of the request's id, if the request's user made it."""
    share_id = required(values, "id")
    for share in shares:
        if share["id"] == share_id and share["username"] == values.get("u"):
            return share
    raise ApiError(70, "Share not found")


def get_shares(library, values):
    with SHARES_LOCK:  # not while a change is half written
        shares = load_shares()
    return "shares", {"share": [share_answer(s, values["base"]) for s in shares if s["username"] == values.get("u")]}


def create_share(library, values):
    """A share of the songs of the ids given: songs, albums or folders."""
    entries = []
    for item in values["ids"] or [required(values, "id")]:
        for method, key, songs in (("getSong", "song", lambda s: [s]), ("getAlbum", "album", lambda a: a.get("song", [])),
                                   ("getMusicDirectory", "directory", lambda d: [c for c in d.get("child", []) if not c.get("isDir")])):
            try:
                entries += songs(library.call(method, id=item)[key])
                break
            except ApiError as e:
                if e.code != 70:
                    raise
        else:
            raise ApiError(70, "Item not found")
    now = int(time.time() * 1000)
    with SHARES_LOCK:
        shares = load_shares()
        share = {"id": str(max([int(s["id"]) for s in shares] + [0]) + 1), "description": values.get("description"),
                 "username": values.get("u"), "created": now, "visitCount": 0, "entry": entries,
                 "expires": int(values["expires"]) if values.get("expires") else now + YEAR_MS}
        save_shares(shares + [share])
    return "shares", {"share": [share_answer(share, values["base"])]}


def update_share(library, values):
    with SHARES_LOCK:
        shares = load_shares()
        share = own_share(shares, values)
        if "description" in values:
            share["description"] = values["description"]
        if values.get("expires"):
            share["expires"] = int(values["expires"])
        save_shares(shares)
    return None, None


def delete_share(library, values):
    with SHARES_LOCK:
        shares = load_shares()
        shares.remove(own_share(shares, values))
        save_shares(shares)
    return None, None


ENDPOINTS = {
    "getPlayQueue": get_play_queue,
    "savePlayQueue": save_play_queue,
    "getBookmarks": get_bookmarks,
    "createBookmark": create_bookmark,
    "deleteBookmark": delete_bookmark,
    "getPodcasts": get_podcasts,
    "getNewestPodcasts": newest_podcasts,
    "createPodcastChannel": create_channel,
    "deletePodcastChannel": delete_channel,
    "downloadPodcastEpisode": download_episode,
    "deletePodcastEpisode": delete_episode,
    "getTopSongs": top_songs,
    "getSimilarSongs": lambda lib, v: similar_songs(lib, v, "similarSongs"),
    "getSimilarSongs2": lambda lib, v: similar_songs(lib, v, "similarSongs2"),
    "getArtistInfo2": artist_info,
    "getAlbumInfo2": album_info,
    "getLyricsBySongId": lyrics_by_song_id,
}
ENDPOINTS.update(getShares=get_shares, createShare=create_share, updateShare=update_share, deleteShare=delete_share)


def drop_empty_lists(data):
    if isinstance(data, dict):
        return {k: drop_empty_lists(v) for k, v in data.items() if v != []}
    if isinstance(data, list):
        return [drop_empty_lists(v) for v in data]
    return data


def dict_to_xml(elem, data):
    for name, value in data.items():
        if name == "value":
            elem.text = xml_value(value)
        elif isinstance(value, dict):
            dict_to_xml(ElementTree.SubElement(elem, name), value)
        elif isinstance(value, list):
            for v in value:
                sub = ElementTree.SubElement(elem, name)
                if isinstance(v, dict):
                    dict_to_xml(sub, v)
                else:
                    sub.text = xml_value(v)
        elif value is not None:
            elem.set(name, xml_value(value))


def xml_value(value):
    return str(value).lower() if isinstance(value, bool) else str(value)


def render(values, element, data):
    """The answer in the format asked for (f=json, f=jsonp, else XML), as supysonic writes it."""
    status = "failed" if element == "error" else "ok"
    fmt, callback = values.get("f"), values.get("callback")
    if fmt == "jsonp" and not callback:
        fmt, element, data, status = "json", "error", {"code": 10, "message": "Missing callback"}, "failed"
    answer = {element: data} if element else {}  # an answer may be only its status
    if fmt in ("json", "jsonp"):
        body = {"status": status, "version": VERSION, **drop_empty_lists(answer)}
        body = {"subsonic-response": body}
        if fmt == "json":
            return "application/json", json.dumps(body, separators=(",", ":"), sort_keys=True) + "\n"
        return "application/javascript; charset=utf-8", f"{callback}({json.dumps(body)})"
    root = ElementTree.Element("subsonic-response")
    dict_to_xml(root, {"status": status, "version": VERSION,
                       "xmlns": "http://subsonic.org/restapi", **answer})
    return "text/xml; charset=utf-8", ElementTree.tostring(root).decode()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        path, _, query = self.path.partition("?")
        name = path.rsplit("/", 1)[-1].removesuffix(".view")
        if self.command in ("GET", "POST") and path.startswith("/rest/") and name in ENDPOINTS:
            self.serve(name, query)
        elif self.command == "GET" and path.startswith("/share/"):
            self.serve_share(path[len("/share/"):])
        elif name in ("stream", "download") and \
                dict(urllib.parse.parse_qsl(query)).get("id") in Podcasts.files:
            self.stream_episode(query)
        else:
            self.forward()

    do_GET = do_POST = do_HEAD = do_PUT = do_DELETE = do_OPTIONS = do_PATCH = handle_any

    def read_body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", "").lower():
            body = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return body
                body += self.rfile.read(size + 2)[:size]
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def serve(self, name, query):
        body = self.read_body()
        pairs = []  # the query's values win over the form's, as in supysonic (Flask)
        if "application/x-www-form-urlencoded" in self.headers.get("Content-Type", ""):
            pairs += urllib.parse.parse_qsl(body.decode(), keep_blank_values=True)
        pairs += urllib.parse.parse_qsl(query, keep_blank_values=True)
        values = Values(pairs)
        values["ids"] = [v for k, v in values.pairs if k == "id"]
        values["base"] = f"http://{self.headers.get('Host')}"
        library = Library(values, self.headers.get("Authorization"))
        try:
            library.call("ping")  # credentials first, as supysonic checks them first
            element, data = ENDPOINTS[name](library, values)
        except ApiError as e:
            element, data = "error", {"code": e.code, "message": e.message}
        content_type, text = render(values, element, data)
        payload = text.encode()
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        if values.get("f") == "json":
            self.send_header("Access-Control-Allow-Origin", "*")
        self.end_headers()
        self.wfile.write(payload)

    def stream_episode(self, query):
        """A downloaded episode's media, once the credentials are checked."""
        values = dict(urllib.parse.parse_qsl(query))
        try:
            Library(values, self.headers.get("Authorization")).call("ping")
        except ApiError as e:
            content_type, text = render(values, "error", {"code": e.code, "message": e.message})
            self.send_payload(content_type, text.encode())
            return
        path, content_type = Podcasts.files[values["id"]]
        with open(path, "rb") as f:
            self.send_payload(content_type, f.read())

    def send_payload(self, content_type, payload):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(payload)

    def serve_share(self, share_id):
        """The share's page: its songs, while it has not expired; each visit is counted."""
        now = int(time.time() * 1000)
        with SHARES_LOCK:
            shares = load_shares()
            share = next((s for s in shares if s["id"] == share_id and s["expires"] >= now), None)
            if share is not None:
                share["visitCount"] += 1
                share["lastVisited"] = now
                save_shares(shares)
        if share is None:
            status, page = 404, "<p>This share does not exist or has expired.</p>"
        else:
            items = "".join(f"<li>{html.escape(s.get('title', ''))} - {html.escape(s.get('artist', ''))}</li>"
                            for s in share["entry"])
            status, page = 200, f"<h1>{html.escape(share.get('description') or 'Shared songs')}</h1><ol>{items}</ol>"
        payload = f"<!DOCTYPE html><html><body>{page}</body></html>".encode()
        self.send_response(status)
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def forward(self):
        body = self.read_body()
        headers = {k: v for k, v in self.headers.items() if k.lower() not in HOP_BY_HOP}
        if body or "Content-Length" in self.headers or "chunked" in self.headers.get("Transfer-Encoding", ""):
            headers["Content-Length"] = str(len(body))
        upstream = http.client.HTTPConnection(UPSTREAM.hostname, UPSTREAM.port)
        try:
            upstream.request(self.command, UPSTREAM.path.rstrip("/") + self.path, body=body or None,
                             headers=headers)
            response = upstream.getresponse()
            self.send_response_only(response.status, response.reason)
            for k, v in response.getheaders():
                if k.lower() not in HOP_BY_HOP:
                    self.send_header(k, v)
            no_body = self.command == "HEAD" or response.status in (204, 304) or response.status < 200
            chunked = not no_body and response.getheader("Content-Length") is None
            if chunked:
                self.send_header("Transfer-Encoding", "chunked")
            self.end_headers()
            while not no_body:
                data = response.read1(65536)
                if chunked:
                    self.wfile.write(b"%x\r\n%s\r\n" % (len(data), data))
                elif data:
                    self.wfile.write(data)
                if not data:
                    break
        except (BrokenPipeError, ConnectionResetError):
            self.close_connection = True
        finally:
            upstream.close()

    def log_message(self, format, *args):
        pass


def main():
    global UPSTREAM, VERSION, STORE
    port, UPSTREAM = int(sys.argv[1]), urllib.parse.urlsplit(sys.argv[2].rstrip("/"))
    STORE = sys.argv[3]
    # an unauthenticated ping still tells the version, in its error answer
    with urllib.request.urlopen(f"{UPSTREAM.geturl()}/rest/ping.view?f=json") as response:
        VERSION = json.load(response)["subsonic-response"]["version"]
    Podcasts.folder = tempfile.mkdtemp(prefix="podcasts-")
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()


if __name__ == "__main__":
    main()
