/*
 * Runs a minimal HTTP server on its own daemon thread to receive GENA NOTIFY requests. The
 * constructor binds a free port on the given local address and starts the thread at once, and
 * callbackUrl gives the address to register through subscribe. run accepts one connection at a
 * time, reads the headers until the blank line to find Content-Length, reads that many characters
 * of body, passes the first Master volume found to the player, and answers 200 with an empty body.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hears the renderer's RenderingControl events (GENA NOTIFY) on a socket of the address that
 * reaches the renderer, and hands their volume to the player.
 */
public final class UpnpEventListener implements Runnable {
    /**
     * Quotes may arrive raw or as &quot; entities, so the pattern matches whether the event's
     * inner XML is escaped or not; group 1 holds the digits of val.
     */
    private static final Pattern VOLUME = Pattern.compile("Volume[^>]*?channel=(?:&quot;|\")Master(?:&quot;|\")[^>]*?val=(?:&quot;|\")(\\d+)");
    public final ServerSocket channel;
    public final UpnpPlayer player;

    public UpnpEventListener(UpnpPlayer player, InetAddress address) throws IOException {
        this.player = player;
        // Port 0 picks a free port, the backlog is 5, and the socket is bound only to address, so
        // the callback URL names an interface the renderer can reach.
        this.channel = new ServerSocket(0, 5, address);
        Thread thread = new Thread(this, "UpnpEvents");
        // A daemon thread, so the accept loop never keeps the process alive; the loop ends once
        // channel is closed.
        thread.setDaemon(true);
        thread.start();
    }

    public String callbackUrl() {
        return "http://" + channel.getInetAddress().getHostAddress() + ":" + channel.getLocalPort() + "/";
    }

    @Override
    public void run() {
        while (!channel.isClosed()) {
            try (Socket socket = channel.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                int length = 0;
                // Headers end at the blank line; the header name is matched in any letter case,
                // and the value after the 15-character prefix is trimmed.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                // Without a Content-Length header the body stays empty, so no volume is found.
                char[] body = new char[length];
                for (int read = 0; read < length; ) {
                    int count = in.read(body, read, length - read);
                    // A closed stream ends the read early and leaves the rest of body as zero
                    // characters.
                    if (count < 0) {
                        break;
                    }
                    read += count;
                }
                Matcher volume = VOLUME.matcher(new String(body));
                if (volume.find()) {
                    // Only the first Master volume in the body is passed on.
                    player.onRendererVolume(Integer.parseInt(volume.group(1)));
                }
                OutputStream out = socket.getOutputStream();
                // Every request gets a 200 answer, whether or not it held a volume.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                // After close, failures of accept are the expected end of the loop and are not
                // logged; other failures are logged and the loop moves on to the next connection.
                if (!channel.isClosed()) {
                    FeatureFlags2.warnWithCause("UpnpEvents", "event not read", e);
                }
            }
        }
    }
}
