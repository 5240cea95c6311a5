package com.elrorio.edge;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Serves the camera hosts stand-in (stubs/www) on 127.0.0.1:80 with Python's http.server, for as
 * long as a test or the start needs it. stubs/hosts points the code's host names at it.
 */
class CameraHosts {
  private static Process server;

  static synchronized void start() throws IOException, InterruptedException {
    if (server != null && server.isAlive()) {
      return;
    }
    server = new ProcessBuilder("python3", "-m", "http.server", "80", "--bind", "127.0.0.1",
        "--directory", "stubs/www").redirectErrorStream(true)
        .redirectOutput(new File("target/camera-hosts.log")).start();
    for (int i = 0; i < 100; i++) {
      try (Socket s = new Socket()) {
        s.connect(new InetSocketAddress("127.0.0.1", 80), 100);
        return;
      } catch (IOException notYet) {
        Thread.sleep(100);
      }
    }
    throw new IOException("camera hosts stand-in did not start, see target/camera-hosts.log");
  }

  static synchronized void stop() throws InterruptedException {
    if (server != null) {
      server.destroy();
      server.waitFor();
      server = null;
    }
  }
}
