package aero.panasonic.inflight.services.data.fs.net;

import aero.panasonic.inflight.services.data.fs.event.EventSource;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class UdpCommunicator implements Runnable {
    private final static String TAG = UdpCommunicator.class.getSimpleName();

    private boolean running;
    private EventSource eventSource;

    private MulticastSocket multicastSocket;

    private UdpListener udpListener;

    public interface UdpListener {
        void onUdpError();
        void onUdpStopped();
    }

    public UdpCommunicator(Context context, EventSource events) {
        setEventSource(events);
        running = true;
    }

    public void setEventSource(EventSource eventSource) {
        this.eventSource = eventSource;
    }

    public void setUdpListener(UdpListener listener) {
        this.udpListener = listener;
    }

    @Override
    public void run() {
        Log.v(TAG, "run() start");

        try {
            multicastSocket = new MulticastSocket(52550);
            multicastSocket.joinGroup(InetAddress.getByName("239.192.0.91"));
            // A single buffer is reused, so each payload must be consumed by
            // feedBytesWithSequenceNumber before the next receive() overwrites it.
            byte[] buffer = new byte[2048];

            while (running) {
                // A fresh packet on each pass keeps the receive length at 2048, since receive()
                // shrinks a packet's length to the datagram it got.
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                multicastSocket.receive(packet);

                if (eventSource != null) {
                    eventSource.feedBytesWithSequenceNumber(
                            buffer,
                            packet.getOffset(),
                            packet.getLength());
                }
            }
            stop();

            if (udpListener != null) {
                udpListener.onUdpStopped();
            }
        } catch (IOException e) {
            stop();
            Log.e(TAG, e.getLocalizedMessage());
            e.printStackTrace();
            if (udpListener != null) {
                udpListener.onUdpError();
            }
        }
        Log.v(TAG, "run() end");
    }

    public void stop() {
        running = false;
        if (multicastSocket != null) {
            multicastSocket.close();
        }
    }
}
