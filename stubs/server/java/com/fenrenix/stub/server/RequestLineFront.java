// Part of the stand-in for the app's backend and its push server (StubServer): those servers can't be had.
package com.fenrenix.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The stub server's public port. The app writes query values unencoded, so Chinese text reaches the
 * server as raw UTF-8 bytes in the request line, which the JDK server refuses (400). This front
 * takes each connection, percent-encodes the bytes over 0x7f of every request line and passes the
 * requests on to the JDK server; replies go back unchanged.
 */
final class RequestLineFront {

    private final ServerSocket socket;
    private final InetSocketAddress target;
    private final ExecutorService pool;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    RequestLineFront(int port, InetSocketAddress target, ExecutorService pool) throws IOException {
        this.socket = new ServerSocket();
        this.socket.setReuseAddress(true);
        this.socket.bind(new InetSocketAddress("127.0.0.1", port));
        this.target = target;
        this.pool = pool;
        pool.execute(this::accept);
    }

    int port() {
        return socket.getLocalPort();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // closing anyway
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client; Socket back = new Socket(target.getAddress(), target.getPort())) {
            open.add(c);
            open.add(back);
            pool.execute(() -> pump(back, c));
            InputStream in = c.getInputStream();
            OutputStream out = back.getOutputStream();
            String head;
            while ((head = head(in)) != null) {
                int eol = head.indexOf("\r\n");
                String line = eol < 0 ? head : head.substring(0, eol);
                out.write((encode(line) + head.substring(line.length())).getBytes(StandardCharsets.ISO_8859_1));
                String lower = head.toLowerCase(Locale.ROOT);
                int at = lower.indexOf("\r\ncontent-length:");
                if (at >= 0) {
                    copy(in, out, Long.parseLong(lower.substring(at + 17, lower.indexOf("\r\n", at + 2)).trim()));
                } else if (lower.contains("\r\ntransfer-encoding: chunked")) {
                    chunks(in, out);
                }
                out.flush();
            }
            back.shutdownOutput();
        } catch (IOException e) {
            // the connection is gone
        } finally {
            open.remove(client);
        }
    }

    private void pump(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the connection is gone
        }
    }

    /** The request head up to and with the blank line, one char per byte; null at the end. */
    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            buf.write(b);
            byte[] h = buf.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                return new String(h, StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static String encode(String line) {
        StringBuilder sb = new StringBuilder();
        for (char ch : line.toCharArray()) {
            if (ch > 0x7f) {
                sb.append('%').append(String.format("%02X", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("body cut short");
            }
            out.write(buf, 0, r);
            n -= r;
        }
    }

    private static void chunks(InputStream in, OutputStream out) throws IOException {
        while (true) {
            StringBuilder size = new StringBuilder();
            int b;
            while ((b = in.read()) != '\n') {
                if (b < 0) {
                    throw new IOException("body cut short");
                }
                size.append((char) b);
            }
            out.write((size + "\n").getBytes(StandardCharsets.ISO_8859_1));
            long n = Long.parseLong(size.toString().trim().split(";")[0], 16);
            copy(in, out, n + 2);
            if (n == 0) {
                return;
            }
        }
    }
}
