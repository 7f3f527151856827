/*
 * Serves one TCP client at a time on port 52551, at the address from Util.getIPAddress(true), and
 * forwards every received chunk to the EventSource. run() drives a single non-blocking NIO
 * Selector loop on its own thread. The server channel accepts connections, and each new connection
 * closes and replaces the previous one. Readable data is copied through a shared 2048-byte buffer
 * into eventSource.feedBytes. stop() may be called from another thread: it clears running and
 * wakes the selector, and run() then notifies the TcpListener with onTcpStop, or with onTcpError
 * if an IOException escapes.
 */
package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.Util;
import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;

public class TcpCommunicator implements Runnable {
    private final static String TAG = TcpCommunicator.class.getSimpleName();

    private EventSource eventSource;
    private TcpListener tcpListener;

    /**
     * Read by the selector thread and written by stop() from any thread; selector is volatile too
     * so stop() can wake it.
     */
    private volatile boolean running;
    private volatile Selector selector;
    /**
     * Counts reads that returned no data; it is never reset, so it spans every connection this
     * object serves.
     */
    private int emptyReadCount;

    // NIO
    private SocketChannel socketChannel;
    private ServerSocketChannel serverChannel;

    public interface TcpListener {
        void onTcpStop();
        void onTcpError();
    }

    public TcpCommunicator(EventSource events) {
        setEventSource(events);
        emptyReadCount = 0;
        running = true;
    }

    public void setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    public void setTcpListener(TcpListener listener) {
        this.tcpListener = listener;
    }

    @Override
    public void run() {
        try {
            // Reused for every read; clear() before each read resets it, so one chunk never
            // exceeds 2048 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(2048);
            buffer.order(ByteOrder.BIG_ENDIAN);
            selector = Selector.open();
            InetSocketAddress listenAddress = new InetSocketAddress(
                    InetAddress.getByName(Util.getIPAddress(true)), 52551);
            serverChannel = ServerSocketChannel.open();
            serverChannel.socket().bind(listenAddress);
            serverChannel.configureBlocking(false);
            serverChannel.register(selector, SelectionKey.OP_ACCEPT);

            Log.v(TAG, "bind to " + listenAddress);

            while (running) {
                // Blocks until a channel is ready or stop() calls wakeup(); after a wakeup the
                // selected set may be empty and running is checked again.
                selector.select();

                Set<SelectionKey> keySet = selector.selectedKeys();
                Iterator<SelectionKey> iter = keySet.iterator();
                while (iter.hasNext()) {
                    SelectionKey key = iter.next();
                    // Required because the selector never clears selectedKeys itself; a kept key
                    // would be handled again on the next pass.
                    iter.remove();

                    if (!key.isValid()) {
                        Log.w(TAG, "not valid key, continue");
                        continue;
                    }

                    SelectableChannel channel = key.channel();

                    if (key.isAcceptable() && channel == serverChannel) {
                        Log.v(TAG, "accept new tcp connection");

                        // Closing the old channel also cancels its selector key, so only the
                        // newest client is read.
                        if (socketChannel != null) {
                            socketChannel.close();
                            Log.w(TAG, "close previous tcp connection");
                        }

                        socketChannel = serverChannel.accept();
                        socketChannel.configureBlocking(false);
                        socketChannel.register(selector, SelectionKey.OP_READ);

                        Log.v(TAG, "accept a new connection from client: " +
                                socketChannel);
                    } else if (key.isReadable() && socketChannel != null &&
                            channel == socketChannel) {
                        // The channel check ignores readiness from a connection that has already
                        // been replaced.
                        buffer.clear();

                        int bytesEaten;
                        try {
                            // An IOException here drops only this client; the server channel keeps
                            // accepting.
                            bytesEaten = ((SocketChannel) key.channel()).read(buffer);
                        } catch (IOException e) {
                            Log.exception(e);
                            socketChannel.close();
                            socketChannel = null;
                            continue;
                        }

                        Log.v(TAG, "tcp read " + bytesEaten);
                        Log.v(TAG, new String(buffer.array()));

                        // read() returns 0 when nothing is available and -1 at end of stream, and
                        // both count as empty. The post-increment compares the old count, so the
                        // 66th empty read (old count 65 > 64) closes the connection, and from then
                        // on every empty read closes at once.
                        if (bytesEaten > 0) {
                            eventSource.feedBytes(buffer.array(), 0, bytesEaten);
                        } else if (emptyReadCount++ > 64) {
                            Log.w(TAG, "close tcp connect");
                            socketChannel.close();
                            socketChannel = null;
                        }
                    }
                }
            }
            // Reached only after running is cleared; calling stop() again does nothing more,
            // because it nulls the channels it closes.
            stop();
            if (tcpListener != null) {
                tcpListener.onTcpStop();
            }
        } catch (IOException e) {
            Log.exception(e);
            stop();

            if (tcpListener != null) {
                tcpListener.onTcpError();
            }
        } finally {
            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Nulls each field after closing it, so repeat calls skip them; on IOException both are nulled
     * anyway.
     */
    public void stop() {
        running = false;
        // A local copy means the volatile field is read only once, for both the null check and
        // wakeup().
        Selector s = selector;
        if (s != null) {
            s.wakeup();
        }

        try {
            if (socketChannel != null) {
                socketChannel.close();
                socketChannel = null;
            }

            if (serverChannel != null) {
                serverChannel.close();
                serverChannel = null;
            }
        } catch(IOException e) {
            socketChannel = null;
            serverChannel = null;
            Log.exception(e);
            e.printStackTrace();
        }
    }
}
