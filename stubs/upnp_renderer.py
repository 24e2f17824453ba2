#!/usr/bin/env python3
"""Stand-in for a UPnP/DLNA media renderer (Debian's gmediarender needs a multicast interface and
will not run on the loopback one): it answers SSDP searches on a UDP port, serves its device
description, and carries out the AVTransport:1 and RenderingControl:1 actions that the app's UPnP
player sends, keeping the transport state; RenderingControl events go to the subscribers (GENA).
It fetches each URI it is given, and refuses one it cannot read with UPnP error 716. It does not
decode or play sound: its position runs with the clock while it plays.

    python3 stubs/upnp_renderer.py [NAME]

prints its base URL (http://127.0.0.1:PORT); SSDP searches go to UDP 127.0.0.1:PORT."""
import re
import socket
import sys
import threading
import time
import urllib.request
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape

AVT = 'urn:schemas-upnp-org:service:AVTransport:1'
RC = 'urn:schemas-upnp-org:service:RenderingControl:1'
DEVICE = 'urn:schemas-upnp-org:device:MediaRenderer:1'
UDN = 'uuid:' + str(uuid.uuid4())
NAME = sys.argv[1] if len(sys.argv) > 1 else 'Test renderer'
lock = threading.Lock()
state = {'uri': '', 'state': 'NO_MEDIA_PRESENT', 'position': 0.0, 'since': 0.0, 'duration': 0.0, 'volume': 50}
subscribers = {}


def hms(seconds):
    seconds = int(seconds)
    return '%d:%02d:%02d' % (seconds // 3600, seconds // 60 % 60, seconds % 60)


def seconds(text):
    parts = [float(p) for p in text.split(':')]
    return parts[0] * 3600 + parts[1] * 60 + parts[2] if len(parts) == 3 else 0.0


def position():
    """The position now; at the end of the track the renderer stops."""
    if state['state'] == 'PLAYING':
        now = state['position'] + time.time() - state['since']
        if state['duration'] and now >= state['duration']:
            state.update(state='STOPPED', position=0.0)
            return 0.0
        return now
    return state['position']


class Fault(Exception):
    def __init__(self, code, text):
        super().__init__(text)
        self.code = code


def transport(action, args):
    if action == 'SetAVTransportURI':
        uri = args.get('CurrentURI', '')
        try:
            with urllib.request.urlopen(uri, timeout=10) as response:
                response.read(1)
        except Exception:
            raise Fault(716, 'Resource not found')
        found = re.search(r'duration="([0-9:.]+)"', args.get('CurrentURIMetaData', '').replace('&quot;', '"'))
        state.update(uri=uri, state='STOPPED', position=0.0, duration=seconds(found.group(1)) if found else 0.0)
        return {}
    if action == 'Play':
        if not state['uri']:
            raise Fault(701, 'Transition not available')
        if state['state'] != 'PLAYING':
            state.update(state='PLAYING', since=time.time())
        return {}
    if action == 'Pause':
        state.update(position=position(), state='PAUSED_PLAYBACK')
        return {}
    if action == 'Stop':
        state.update(position=0.0, state='STOPPED' if state['uri'] else 'NO_MEDIA_PRESENT')
        return {}
    if action == 'Seek':
        if args.get('Unit') not in ('REL_TIME', 'ABS_TIME'):
            raise Fault(710, 'Seek mode not supported')
        state.update(position=seconds(args.get('Target', '0:00:00')), since=time.time())
        return {}
    if action == 'GetPositionInfo':
        now = position()
        return {'Track': '1', 'TrackDuration': hms(state['duration']), 'TrackMetaData': '', 'TrackURI': state['uri'],
                'RelTime': hms(now), 'AbsTime': hms(now), 'RelCount': '2147483647', 'AbsCount': '2147483647'}
    if action == 'GetTransportInfo':
        position()
        return {'CurrentTransportState': state['state'], 'CurrentTransportStatus': 'OK', 'CurrentSpeed': '1'}
    raise Fault(401, 'Invalid Action')


def rendering(action, args):
    if action == 'GetVolume':
        return {'CurrentVolume': str(state['volume'])}
    if action == 'SetVolume':
        state['volume'] = int(args.get('DesiredVolume', '0'))
        threading.Thread(target=notify_all).start()
        return {}
    raise Fault(401, 'Invalid Action')


def last_change():
    return ('<Event xmlns="urn:schemas-upnp-org:metadata-1-0/RCS/"><InstanceID val="0">'
            '<Volume channel="Master" val="%d"/></InstanceID></Event>' % state['volume'])


def notify(sid, callback, key):
    body = ('<?xml version="1.0"?><e:propertyset xmlns:e="urn:schemas-upnp-org:event-1-0"><e:property>'
            '<LastChange>%s</LastChange></e:property></e:propertyset>' % escape(last_change())).encode()
    request = urllib.request.Request(callback, data=body, method='NOTIFY', headers={
        'Content-Type': 'text/xml; charset="utf-8"', 'NT': 'upnp:event', 'NTS': 'upnp:propchange', 'SID': sid, 'SEQ': str(key)})
    try:
        urllib.request.urlopen(request, timeout=5).close()
    except Exception:
        pass


def notify_all():
    with lock:
        targets = list(subscribers.items())
    for sid, (callback, seq) in targets:
        subscribers[sid] = (callback, seq + 1)
        notify(sid, callback, seq + 1)


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def reply(self, code, body=b'', headers=()):
        self.send_response(code)
        for name, value in headers:
            self.send_header(name, value)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        if self.path != '/description.xml':
            return self.reply(404)
        services = ''.join('<service><serviceType>%s</serviceType><serviceId>urn:upnp-org:serviceId:%s</serviceId>'
                           '<SCPDURL>/%s.xml</SCPDURL><controlURL>/control/%s</controlURL><eventSubURL>/event/%s</eventSubURL></service>'
                           % (kind, name, name, name, name) for kind, name in ((AVT, 'AVTransport'), (RC, 'RenderingControl')))
        body = ('<?xml version="1.0"?><root xmlns="urn:schemas-upnp-org:device-1-0"><specVersion><major>1</major><minor>0</minor></specVersion>'
                '<device><deviceType>%s</deviceType><friendlyName>%s</friendlyName><UDN>%s</UDN><serviceList>%s</serviceList></device></root>'
                % (DEVICE, escape(NAME), UDN, services)).encode()
        self.reply(200, body, [('Content-Type', 'text/xml')])

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get('Content-Length', 0))).decode()
        service, _, action = self.headers.get('SOAPACTION', '').strip('"').partition('#')
        found = re.search(r'<(?:\w+:)?%s[^>]*>(.*)</(?:\w+:)?%s>' % (action, action), body, re.S)
        args = dict((name, re.sub('&amp;', '&', re.sub('&lt;', '<', re.sub('&gt;', '>', value))))
                    for name, value in re.findall(r'<(\w+)>(.*?)</\1>', found.group(1) if found else '', re.S))
        try:
            with lock:
                if self.path == '/control/AVTransport' and service == AVT:
                    result = transport(action, args)
                elif self.path == '/control/RenderingControl' and service == RC:
                    result = rendering(action, args)
                else:
                    raise Fault(401, 'Invalid Action')
            out = ''.join('<%s>%s</%s>' % (name, escape(value), name) for name, value in result.items())
            xml = '<u:%sResponse xmlns:u="%s">%s</u:%sResponse>' % (action, service, out, action)
            code = 200
        except Fault as fault:
            xml = ('<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>'
                   '<UPnPError xmlns="urn:schemas-upnp-org:control-1-0"><errorCode>%d</errorCode><errorDescription>%s</errorDescription>'
                   '</UPnPError></detail></s:Fault>' % (fault.code, escape(str(fault))))
            code = 500
        envelope = ('<?xml version="1.0"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" '
                    's:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"><s:Body>%s</s:Body></s:Envelope>' % xml)
        self.reply(code, envelope.encode(), [('Content-Type', 'text/xml; charset="utf-8"')])

    def do_SUBSCRIBE(self):
        if self.path != '/event/RenderingControl':
            return self.reply(412)
        callback = self.headers.get('CALLBACK', '').strip('<>')
        sid = 'uuid:' + str(uuid.uuid4())
        with lock:
            subscribers[sid] = (callback, 0)
        self.reply(200, headers=[('SID', sid), ('TIMEOUT', 'Second-1800')])
        threading.Thread(target=notify, args=(sid, callback, 0)).start()

    def do_UNSUBSCRIBE(self):
        with lock:
            known = subscribers.pop(self.headers.get('SID', ''), None)
        self.reply(200 if known else 412)


def answer_searches(port):
    udp = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    udp.bind(('127.0.0.1', port))
    while True:
        data, peer = udp.recvfrom(4096)
        text = data.decode(errors='replace')
        target = re.search(r'^ST:\s*(.+?)\s*$', text, re.M | re.I)
        if text.startswith('M-SEARCH') and target and target.group(1) in ('ssdp:all', 'upnp:rootdevice', DEVICE):
            udp.sendto(('HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:%d/description.xml\r\n'
                        'SERVER: Linux UPnP/1.0 renderer-stand-in/1.0\r\nST: %s\r\nUSN: %s::%s\r\n\r\n'
                        % (port, target.group(1), UDN, DEVICE)).encode(), peer)


def main():
    server = ThreadingHTTPServer(('127.0.0.1', 0), Handler)
    port = server.server_address[1]
    threading.Thread(target=answer_searches, args=(port,), daemon=True).start()
    print('http://127.0.0.1:%d' % port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
