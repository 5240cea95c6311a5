/*
 * Runs a local HTTP server that serves files from disk, so the feeds and camera pictures the tests
 * download need no outside network. It starts before the first test of the class that holds it as
 * a class rule and stops after the last. before() launches the process and blocks until port 80
 * accepts a connection; after() ends the process.
 */
package com.elrorio.edge;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.rules.ExternalResource;

/**
 * Serves the camera hosts stand-in (stubs/www) on 127.0.0.1:80 with Python's http.server, for the
 * test class that holds it as a class rule. stubs/hosts points the code's host names at it.
 */
class CameraHosts extends ExternalResource {
  private Process server;

  @Override
  protected void before() throws IOException, InterruptedException {
    server = new ProcessBuilder("python3", "-m", "http.server", "80", "--bind", "127.0.0.1",
        "--directory", "stubs/www").redirectErrorStream(true)
        .redirectOutput(new File("target/camera-hosts.log")).start();
    // Polls up to 100 times, each a connect of at most 100 ms plus a 100 ms pause, so it waits
    // about 20 s at worst before giving up.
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

  @Override
  protected void after() {
    // Waiting for the process to exit frees port 80 before the next class starts its own server.
    // An interrupt during the wait is kept by setting the flag again.
    server.destroy();
    try {
      server.waitFor();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
