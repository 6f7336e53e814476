/*
 * Measures TCP connect latency to ICE server hosts by giving each target its own Connector thread
 * with a private selector. That thread opens a non-blocking channel to the host on the shared
 * static port and records when the connect starts and completes. Callers first call init to stop
 * leftover connectors, then call ping for each server, wait, and call finish. finish stops every
 * connector, joins it and writes the measured time, or 500 on failure or timeout, into the
 * server's bean. The static conList holds the running connectors between those calls, and main
 * runs the same flow against a fixed host list and prints the results.
 */
package com.obtenix.qmsdk.common.util;

import com.renbenix.common.IceServer;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.obtenix.qmsdk.common.PingIceServerBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class Ping {

  /**
   * Port used for every target address; main replaces it when its first argument is all digits.
   */
  static int port = 34708;

  /**
   * Connectors started by ping and not yet stopped; created by init, which must run before ping.
   * As a CopyOnWriteArrayList, iteration in init and finish walks a snapshot while other calls
   * add.
   */
  static List conList = null;

  /**
   * Starts one connector thread for the bean's host and returns at once; the bean holds the result
   * only after finish. Failures such as Selector.open throwing are logged, and the bean keeps its
   * earlier time.
   */
  public static void ping(PingIceServerBean iceServer) {
    try {
      Connector connector = new Connector();
      Target t = new Target(iceServer);
      connector.set(t);
      connector.start();
      Ping.conList.add(connector);
    } catch (Exception e) {
      e.printStackTrace();
      HostInterfaceManager.getHostApplicationItf().addlog("ping ping:" + e.getMessage());
    }
  }

  public static void init()
  {
    // Creates the list on first use; otherwise stops and joins connectors left from a previous
    // round without writing their results, then empties the list even if a join was interrupted.
    if (Ping.conList == null) {
      Ping.conList = new CopyOnWriteArrayList<Connector>();
    }
    try {
      Iterator i = conList.iterator();
      Connector t;
      while (i.hasNext()) {
        t = (Connector) i.next();
        t.shutdown();
        t.join();
      }
    }catch (Exception e){
      HostInterfaceManager.getHostApplicationItf().addlog("ping init:"+e.getMessage());
    }finally {
      conList.clear();
    }
  }

  public static void finish() {
    if (conList != null) {
      try {
        Iterator i = conList.iterator();
        Connector t;
        while (i.hasNext()) {
          t = (Connector) i.next();
          // Stops each connector before reading its target; join makes the thread's writes to
          // connectStart, connectFinish and failure visible here.
          t.shutdown();
          t.join();
          // Runs only after join, so the time written is final; a connect still pending at
          // shutdown leaves connectFinish at 0 and yields 500.
          t.getTt().finish();
        }
      } catch (Exception e) {
        HostInterfaceManager.getHostApplicationItf().addlog("ping finish:" + e.getMessage());
      } finally {
        conList.clear();
      }
    }
  }

  private static String getIPOnly(String uri) {
    String tempUri = uri.substring(5);
    int indexTemp = tempUri.indexOf(":");
    String ipOnly = tempUri.substring(0, indexTemp);
    return ipOnly;
  }

  public static void main(String[] args)
      throws InterruptedException, IOException {

    IceServer ice = new IceServer("turn:203.0.113.1:34708", "", "");
    String[] args1 = {getIPOnly(ice.getUri()),"203.0.113.2","203.0.113.3","203.0.113.4", "203.0.113.1","203.0.113.5","203.0.113.6","203.0.113.3","203.0.113.4","203.0.113.1","203.0.113.5","203.0.113.6"};

    if (args1.length < 1) {
      System.err.println("Usage: java Ping [port] host...");
    } else {
      int firstArg = 0;

      //纯数字的第一个参数作为端口
      if (Pattern.matches("[0-9]+", args1[0])) {
        Ping.port = Integer.parseInt(args1[0]);
        firstArg = 1;
      }

      List targets = new CopyOnWriteArrayList();
      for (int i = firstArg; i < args1.length; i++) {

        String finalArgs = args1[i];
        Connector connector = new Connector();
        Target t = new Target(finalArgs);
        connector.set(t);
             connector.start();
        targets.add(connector);
      }



      // Gives every connector 500 ms to connect; a target still pending when shutdown runs prints
      // as Timed out.
      Thread.currentThread().sleep(500);


      Iterator i = targets.iterator();
      while (i.hasNext()) {
        Connector t = (Connector) i.next();
        t.shutdown();
        t.join();
        if (!t.getTt().shown) {
          t.getTt().show();
        }
      }
    }
  }


  /**
   * Per-host state shared between the caller and its connector thread: address is null when name
   * lookup failed, with failure set instead, and connectFinish stays 0 until a connect completes.
   */
  static class Target {


    SocketChannel channel;
    InetSocketAddress address;

    long connectStart;
    long connectFinish = 0;

    Exception failure;
    boolean shown = false;
    private PingIceServerBean iceServer;

    /**
     * Only this constructor sets iceServer, which finish needs; the lookup runs in the calling
     * thread and may block for a name resolution.
     */
    Target(PingIceServerBean iceServer) {
      this.iceServer=iceServer;
      try {
        InetAddress ip = InetAddress.getByName(getIPOnly(iceServer.getIceServer().getUri()));
        this.address = new InetSocketAddress(ip, Ping.port);
      } catch (IOException x) {
        failure = x;
      }
    }

    Target(String host) {
      try {
        InetAddress ip = InetAddress.getByName(host);
        this.address = new InetSocketAddress(ip, Ping.port);
      } catch (IOException x) {
        failure = x;
      }
    }

    /**
     * Stores the connect time in ms, e.g. start 1000 and finish 1042 give 42; with no completed
     * connect the time is 500, matching the default PingUtil sets.
     */
    void finish() {
      if (connectFinish != 0) {
        iceServer.setTime((int) (connectFinish - connectStart));
      } else if (failure != null) {
        iceServer.setTime(500);
      } else {
        iceServer.setTime(500);
      }
    }

    /**
     * Prints one line per target for main; shown marks it so main does not print it twice.
     */
    void show() {
      String result;
      if (connectFinish != 0) {
        result = Long.toString(connectFinish - connectStart) + "ms";
      } else if (failure != null) {
        result = failure.toString();
      } else {
        result = "Timed out";
      }
      System.out.println(address + " : " + result);
      shown = true;
    }

  }

  /**
   * One thread per target with its own selector, so connectors never share select state.
   */
  static class Connector extends Thread {

    Target target;
    /**
     * Written by the calling thread and read in run, hence volatile.
     */
    volatile boolean shutdown = false;
    Selector selector;

    public Target getTt() {
      return target;
    }

    Connector()
        throws IOException {
      selector = Selector.open();
      this.setName("Connector");
    }

    void set(Target t) {
      target = t;
    }

    /**
     * Registers the channel for OP_CONNECT with the target attached so processSelectedKeys can
     * find it. run calls this on every pass; once the channel is closed after a connect, register
     * throws and failure is set, but finish and show check connectFinish first. The second catch
     * covers a null channel when connect returned early.
     */
    void processPendingTargets()
        throws IOException {
      try {
        target.channel.register(selector,
            SelectionKey.OP_CONNECT, target);
      } catch (IOException x) {
        target.channel.close();
        target.failure = x;
        if (x.getMessage() != null) {
          HostInterfaceManager.getHostApplicationItf().addlog("ping register：" + x.getMessage());
        }
      }catch (Exception ex){
        if (target.channel != null) {
          target.channel.close();
        }
        target.failure = ex;
        if (ex.getMessage() != null) {
          HostInterfaceManager.getHostApplicationItf().addlog("ping register：" + ex.getMessage());
        }
      }
    }

    /**
     * Removing each key from the selected set keeps it from being seen again. finishConnect either
     * completes, which records the finish time, returns false, which leaves the key registered, or
     * throws, which records the failure.
     */
    void processSelectedKeys()
        throws IOException {
      for (Iterator i = selector.selectedKeys().iterator();
           i.hasNext(); ) {

        SelectionKey sk = (SelectionKey) i.next();
        i.remove();

        Target t = (Target) sk.attachment();
        SocketChannel sc = (SocketChannel) sk.channel();

        try {
          if (sc.finishConnect()) {
            sk.cancel();
            t.connectFinish = System.currentTimeMillis();
            sc.close();
          }
        } catch (IOException x) {
          sc.close();
          t.failure = x;
          HostInterfaceManager.getHostApplicationItf().addlog("ping processSelectedKeys：" + x.getMessage());
        }
      }
    }

    void shutdown() {
      shutdown = true;
      // Makes a blocked select return so run sees the flag and exits.
      selector.wakeup();
    }

    /**
     * Starts a non-blocking connect; an immediate connect records zero latency. Otherwise wakeup
     * makes the first select in run return at once, so processPendingTargets can register the
     * channel, since nothing is registered before that.
     */
    void connect() {
      // No address means lookup failed and failure is already set.
      if (target.address == null) {
        return;
      }
      SocketChannel sc = null;
      try {
        sc = SocketChannel.open();
        sc.configureBlocking(false);
        boolean connected = sc.connect(target.address);
        target.channel = sc;
        target.connectStart = System.currentTimeMillis();
        if (connected) {
          target.connectFinish = target.connectStart;
          sc.close();
        } else {
          selector.wakeup();
        }
      } catch (IOException x) {
        if (sc != null) try {
          sc.close();
        }catch (IOException e2){
          HostInterfaceManager.getHostApplicationItf().addlog("ping sc.close()："+x.getMessage());
        }
        target.failure = x;

        HostInterfaceManager.getHostApplicationItf().addlog("ping open："+x.getMessage());
      }
    }

    /**
     * Loop order matters: select (woken at once after connect), handle any completed connect,
     * register the channel, then exit if shut down. Select errors are logged and the loop
     * continues.
     */
    @Override
    public void run() {
      connect();
      while (true) {
        int n;
        try {
          n = selector.select();
          if (n > 0) {
            processSelectedKeys();
          }
          processPendingTargets();
          if (shutdown) {
            selector.close();
            return;
          }

        } catch (IOException x) {
          x.printStackTrace();
          HostInterfaceManager.getHostApplicationItf().addlog("ping select："+x.getMessage());
        }
      }
    }

  }


}
