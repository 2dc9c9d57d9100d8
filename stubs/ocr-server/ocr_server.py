#!/usr/bin/env python3
"""Stand-in for the OCR recognition server that OcrUploadTask sends pictures to (the real service
can't be had). POST /ocr with the picture (JPEG or PNG) as the request body; the answer is the
text Debian's tesseract read from it, as text/plain UTF-8 (empty when it read nothing).

Start:  python3 stubs/ocr-server/ocr_server.py [--host 127.0.0.1] [--port 8765] [--lang eng]
The app's default URL is http://127.0.0.1:8765/ocr (system property ocr.server.url changes it);
for a device or emulator, forward the port: adb reverse tcp:8765 tcp:8765.
"""
import argparse
import os
import subprocess
import tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

TESSERACT = os.environ.get("TESSERACT", "/usr/bin/tesseract")
LANG = "eng"


def recognize(image_bytes):
    """Returns the text tesseract reads from the picture, stripped."""
    with tempfile.NamedTemporaryFile(suffix=".img", delete=False) as f:
        f.write(image_bytes)
        path = f.name
    try:
        result = subprocess.run([TESSERACT, path, "stdout", "-l", LANG, "--psm", "6"],
                                capture_output=True, timeout=60, check=True)
        return result.stdout.decode("utf-8", "replace").strip()
    finally:
        os.unlink(path)


class OcrHandler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path.split("?")[0].rstrip("/") != "/ocr":
            self.send_error(404)
            return
        length = int(self.headers.get("Content-Length") or 0)
        image = self.rfile.read(length)
        if not image:
            self.send_error(400, "no picture in the request body")
            return
        try:
            text = recognize(image)
        except (subprocess.SubprocessError, OSError) as e:
            self.send_error(500, "tesseract failed: %s" % e)
            return
        body = text.encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "text/plain; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    global LANG
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--lang", default="eng", help="tesseract language(s)")
    args = parser.parse_args()
    LANG = args.lang
    server = ThreadingHTTPServer((args.host, args.port), OcrHandler)
    print("OCR stand-in server on http://%s:%d/ocr" % (args.host, args.port), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
