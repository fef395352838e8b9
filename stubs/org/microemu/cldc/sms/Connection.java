package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.*;

import javax.wireless.messaging.*;

import org.microemu.cldc.ClosedConnection;

// Stand-in for the phone's SMS (a device): MicroEmulator opens "sms://" through this class. It prints
// each message sent and keeps it in sent as "number: text"; it refuses an address without digits.
public class Connection implements MessageConnection, ClosedConnection, TextMessage {

    public static final Vector sent = new Vector();
    private String address;
    private String text;

    public javax.microedition.io.Connection open(String name) throws IOException {
        Connection c = new Connection();
        c.address = name.substring("sms://".length());
        if (!c.address.matches(".*[0-9].*")) {
            throw new IOException("Số điện thoại không hợp lệ: '" + c.address + "'");
        }
        return c;
    }

    /**
     * Ignores the type and returns this connection, so every message shares one payload, whereas
     * MessageConnection creates a new message.
     */
    public Message newMessage(String type) {
        return this;
    }

    public Message newMessage(String type, String address) {
        return this;
    }

    public int numberOfSegments(Message message) {
        return 1;
    }

    public Message receive() {
        return null;
    }

    public void send(Message message) {
        String line = address + ": " + ((TextMessage) message).getPayloadText();
        System.out.println("SMS " + line);
        sent.addElement(line);
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Date getTimestamp() {
        return null;
    }

    public String getPayloadText() {
        return text;
    }

    public void setPayloadText(String text) {
        this.text = text;
    }
}
