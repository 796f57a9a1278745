"""Stand-in for the app's server www.appmaker.example: services.json's services, images/ and
reservations in memory. Run: python3 stubs/server.py PORT"""
import itertools, json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

os.chdir(os.path.dirname(os.path.abspath(__file__)))
SERVICES = json.load(open('services.json'))
reservations, ids = {}, itertools.count(1)


class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == '/iphone/reserv_items.php':
            self.answer(json.dumps(SERVICES.get(dict(parse_qsl(url.query)).get('tab_id'), [])).encode())
        else:
            self.answer(open('images/' + os.path.basename(url.path), 'rb').read())

    def do_POST(self):
        form = dict(parse_qsl(self.rfile.read(int(self.headers['Content-Length'])).decode()))
        name, rid = form.get('name'), form.get('cancel')
        ok = bool(name) or rid in reservations
        if name:
            rid = str(next(ids))
            reservations[rid] = name
            message = 'Reservation %s registered for %s' % (rid, name)
        else:
            message = 'Reservation %s of %s cancelled' % (rid, reservations.pop(rid)) if ok else 'Not found'
        self.answer(json.dumps({'success': ok, 'id': rid, 'message': message}).encode())


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
