#!/usr/bin/env python3
"""Stand-in for the radio-browser station directory, for the calls the app's RadioBrowserClient
makes: stations/search (name, country), stations/byname/NAME, stations/bycountryexact/COUNTRY
(each with limit, order, reverse) and countries. It searches the station list in
radio_stations.json beside it (name: case-insensitive part, country: case-insensitive whole name
in bycountryexact, part in search) and counts the countries from it.

Usage: radio_browser.py [PORT]   (listens on 127.0.0.1:PORT, 0 or none for a free port, and prints
its base URL, the one the app's setting takes; standard library only)
"""
import json
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "radio_stations.json")) as f:
    STATIONS = json.load(f)


def search(values, name="", country="", exact=False):
    def matches(station):
        have = station["country"].casefold()
        return name.casefold() in station["name"].casefold() and \
            (have == country.casefold() if exact else country.casefold() in have)

    found = [s for s in STATIONS if matches(s)]
    order = values.get("order", "name")
    found.sort(key=lambda s: s.get(order) or 0, reverse=values.get("reverse") == "true")
    return found[:int(values.get("limit") or 100000)]


def countries():
    counts = {}
    for station in STATIONS:
        key = (station["country"], station["countrycode"])
        counts[key] = counts.get(key, 0) + 1
    return [{"name": name, "iso_3166_1": code, "stationcount": count}
            for (name, code), count in sorted(counts.items())]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path, _, query = self.path.partition("?")
        values = dict(urllib.parse.parse_qsl(query))
        parts = [urllib.parse.unquote(p) for p in path.strip("/").split("/")]
        if parts == ["json", "countries"]:
            answer = countries()
        elif parts == ["json", "stations", "search"]:
            answer = search(values, values.get("name", ""), values.get("country", ""))
        elif len(parts) == 4 and parts[:3] == ["json", "stations", "byname"]:
            answer = search(values, name=parts[3])
        elif len(parts) == 4 and parts[:3] == ["json", "stations", "bycountryexact"]:
            answer = search(values, country=parts[3], exact=True)
        else:
            self.send_error(404)
            return
        payload = json.dumps(answer).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def log_message(self, format, *args):
        pass


def main():
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(f"http://127.0.0.1:{server.server_address[1]}/json/", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
