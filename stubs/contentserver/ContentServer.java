// Stands in for the content server that hosts the prank media, which can't be had here: a loopback
// HTTP file server serving the plain placeholder files under stubs/contentserver/files (folder:
// system property prank.media.dir) on the port that the bundled prank data names (system property
// prank.media.port, default 8765).
package contentserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer {

    // Set once the server runs; a system property, so that it holds across class loaders.
    private static final String RUNNING = "prank.media.running";

    /** Starts the server on a daemon thread, once per JVM. */
    public static synchronized void start() throws IOException {
        if (System.getProperty(RUNNING) != null) {
            return;
        }
        Path root = Paths.get(System.getProperty("prank.media.dir", "stubs/contentserver/files")).toAbsolutePath().normalize();
        ServerSocket server = new ServerSocket(Integer.getInteger("prank.media.port", 8765), 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    serve(client, root);
                } catch (IOException e) {
                    // A broken request ends only that request.
                }
            }
        }, "content-server");
        thread.setDaemon(true);
        thread.start();
        System.setProperty(RUNNING, "true");
    }

    // Answers one GET or HEAD request with the file at its path, or 404.
    private static void serve(Socket client, Path root) throws IOException {
        client.setSoTimeout(10000);
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String[] request = String.valueOf(in.readLine()).split(" ");
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            // Headers are not needed.
        }
        Path file = request.length < 2 ? root : root.resolve(request[1].split("\\?")[0].substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes(StandardCharsets.ISO_8859_1);
        String name = file.toString();
        String type = !found ? "text/plain" : name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "audio/mpeg";
        OutputStream out = client.getOutputStream();
        out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(request[0])) {
            out.write(body);
        }
        out.flush();
    }
}
