/*
 * Each test starts serve on its own thread before connecting, since connect blocks until serve has
 * answered the handshake and sent its acknowledgement. serve stores the handshake text and the
 * first task in the fields, which the test reads only after joining that thread. send and readText
 * implement just enough WebSocket framing: unmasked text frames out, masked frames in.
 */
package com.zoho.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.messenger.api.CollaborationAPI;
import com.zoho.messenger.api.CustomChatAPI;
import com.zoho.messenger.api.PEXLibrary;
import com.zoho.messenger.api.config.WmsConfig;
import com.zoho.messenger.api.handler.ConnectionHandler;
import com.zoho.wms.common.WmsService;
import com.zoho.wms.common.pex.PEXError;
import com.zoho.wms.common.pex.PEXEvent;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXResponse;
import com.zoho.wms.common.pex.credentials.OauthToken;

import org.json.JSONObject;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A chat message sent through the messenger API: PEX opens its WebSocket to a loopback server of
 * this test, the server acknowledges the connection, receives the message task and answers it,
 * and the caller's handler gets the answer.
 */
public class ChatMessageTaskTest {

    /**
     * Written by the server thread and read after the join, which makes the writes visible; JUnit
     * makes a fresh instance per test.
     */
    private String handshake;
    private JSONObject task;

    @Test
    public void sendsChatMessageAndHandsBackTheAnswer() throws Exception {
        // Port 0 picks a free port, which connect reads back through getLocalPort; serve accepts
        // one client only.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread serverThread = new Thread(() -> serve(server));
        serverThread.start();

        HashMap<String, String> params = new HashMap<>();
        params.put("client", "test");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("picklist", "open");
        connect("t1", server, params, headers);

        final CountDownLatch answered = new CountDownLatch(1);
        final Object[] answer = new Object[1];
        CustomChatAPI.sendMessage("t1", "chat9", "u1", "hello", "text", new PEXEventHandler() {
            @Override public void onBeforeSend(PEXEvent event) { }
            @Override public void onSuccess(PEXResponse response) { answer[0] = response.get(); }
            @Override public void onProgress(PEXResponse response) { }
            // Every ending releases the latch, so a failure or time-out ends the wait at once;
            // only onSuccess stores the answer, so those endings fail at the msgid check.
            @Override public void onComplete(PEXResponse response, boolean sent) { answered.countDown(); }
            @Override public void onFailure(PEXError error) { answered.countDown(); }
            @Override public void onTimeOut(PEXEvent event) { answered.countDown(); }
        });
        assertTrue("answer received", answered.await(10, TimeUnit.SECONDS));
        // Cleared before the join: serve's last readText blocks until the client sends another
        // frame or its stream ends, and the join gives up after five seconds.
        PEXLibrary.clearPexAdapter("t1");
        serverThread.join(5000);
        server.close();

        assertTrue(handshake, handshake.startsWith("GET /pconnect?"));
        // Substring checks, in any order: version and config come from connect's v2 and
        // WmsConfig(1), authkey from the token, deviceid from the adapter id, client from params,
        // and the Cookie header from headers.
        for (String part : new String[] {"prd=CT", "version=v2", "config=1", "authtype=9", "authkey=tok123", "deviceid=t1", "client=test", "Cookie: picklist=open;"}) {
            assertTrue(part + " in " + handshake, handshake.contains(part));
        }
        assertEquals("teg@RS:cmsg", task.getString("o"));
        JSONObject d = task.getJSONObject("d");
        assertEquals("chat9", d.getString("chid"));
        assertEquals("u1", d.getString("sender"));
        assertEquals("hello", d.getString("msg"));
        assertEquals("text", d.getString("msgtype"));
        // The server's "d" object reaches onSuccess as a Hashtable, so the msgid serve sent comes
        // back unchanged.
        assertEquals("m-77", ((Hashtable) answer[0]).get("msgid"));
    }

    @Test
    public void collaborationMessageGoesToTheRoomFromTheSender() throws Exception {
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread serverThread = new Thread(() -> serve(server));
        serverThread.start();
        connect("t2", server, null, null);
        // Here the sender comes before the room, the reverse of CustomChatAPI. With no handler,
        // nothing signals the answer, so the test relies on the join to see the task serve stored.
        CollaborationAPI.sendMessage("t2", "u1", "room5", "hello", "text", null);
        PEXLibrary.clearPexAdapter("t2");
        serverThread.join(5000);
        server.close();

        assertEquals("room5", task.getJSONObject("d").getString("chid"));
        assertEquals("u1", task.getJSONObject("d").getString("sender"));
    }

    /** Connects the adapter `id` to the test's server and waits for the connection's acknowledgement. */
    private static void connect(String id, ServerSocket server, HashMap<String, String> params, HashMap<String, String> headers) throws Exception {
        final CountDownLatch connected = new CountDownLatch(1);
        // Set before PEXLibrary.connect so onConnect is in place when the acknowledgement arrives.
        PEXLibrary.setConnectionHandler(id, new ConnectionHandler() {
            @Override public String getDomain() { return "1:" + server.getLocalPort(); }
            @Override public String getSubDomain() { return "127.0.0"; }
            @Override public boolean isSSL() { return false; }
            @Override public HashMap<String, String> getRequestConnectionParams() { return params; }
            @Override public HashMap<String, String> getRequestConnectionHeaders() { return headers; }
            // Released by the mtype 0 frame serve sends after the handshake.
            @Override public void onConnect(String email, String oduserId, String cid, String fullName, String connectionId, Hashtable info) {
                connected.countDown();
            }
        });
        PEXLibrary.connect(id, "v2", new OauthToken("tok123", 0L), WmsService.CHAT, new WmsConfig(1), new Hashtable());
        assertTrue("connection acknowledged", connected.await(10, TimeUnit.SECONDS));
    }

    /** One WebSocket client: handshake, connection ack, one task answered, then the client's close. */
    private void serve(ServerSocket server) {
        try (Socket s = server.accept()) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            // ISO-8859-1 maps each byte to one char. The reader may buffer ahead, but the client
            // sends nothing more until the 101 reply, so no frame bytes are lost when frames are
            // later read from the raw stream.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
            StringBuilder head = new StringBuilder();
            String key = null;
            for (String line; (line = reader.readLine()) != null && !line.isEmpty(); ) {
                head.append(line).append('\n');
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    // 18 is the length of "sec-websocket-key:", matched in lower case.
                    key = line.substring(18).trim();
                }
            }
            handshake = head.toString();
            // RFC 6455 accept value: Base64 of the SHA-1 of the client's key followed by the fixed
            // GUID, which the client checks before opening.
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            send(out, "{\"mtype\":0,\"msg\":{\"uname\":\"u1\",\"sid\":\"s1\",\"xa\":\"x1\"}}");
            DataInputStream frames = new DataInputStream(in);
            task = new JSONObject(readText(frames));
            // A one-element array whose "i" echoes the task's event id, which is how PEX pairs the
            // answer with the waiting handler.
            send(out, "[{\"i\":\"" + task.getString("i") + "\",\"d\":{\"msgid\":\"m-77\"}}]");
            readText(frames);
        } catch (Exception e) {
            // the assertions on what was received report it
        }
    }

    private static void send(OutputStream out, String text) throws Exception {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // 0x81 is the final-fragment bit plus opcode 1, text; these frames are never masked.
        out.write(0x81);
        if (data.length < 126) {
            out.write(data.length);
        } else {
            // The marker 126 plus a big-endian 16-bit length covers 126 to 65535 bytes; for
            // example, 300 bytes gives 126, 1, 44, and longer payloads would not fit.
            out.write(126);
            out.write(data.length >> 8);
            out.write(data.length & 0xff);
        }
        out.write(data);
        out.flush();
    }

    /** Reads client frames (always masked) until a text or close frame. */
    private static String readText(DataInputStream in) throws Exception {
        while (true) {
            // The low four bits are the opcode; the final and reserved bits are ignored.
            int opcode = in.readUnsignedByte() & 0x0f;
            // The mask bit is dropped; 126 or 127 means a 16- or 64-bit length follows, so a
            // 200-byte frame arrives as 0xFE, 0x00, 0xC8.
            long len = in.readUnsignedByte() & 0x7f;
            if (len == 126) {
                len = in.readUnsignedShort();
            } else if (len == 127) {
                len = in.readLong();
            }
            byte[] mask = new byte[4];
            in.readFully(mask);
            byte[] data = new byte[(int) len];
            in.readFully(data);
            for (int i = 0; i < data.length; i++) {
                data[i] ^= mask[i % 4];
            }
            // Text is 1 and close is 8; pings, pongs and other frames are skipped, and a close
            // frame's payload comes back as text.
            if (opcode == 1 || opcode == 8) {
                return new String(data, StandardCharsets.UTF_8);
            }
        }
    }
}
