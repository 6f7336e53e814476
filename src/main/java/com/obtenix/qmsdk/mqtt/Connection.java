package com.obtenix.qmsdk.mqtt;

import org.eclipse.paho.android.service.MqttAndroidClient;

/**
 * One MQTT client connection and the state MqttUtil last gave it. The broker host and port come
 * from the server (login reply or /app/user/retrievemqttserver), never from the code.
 */
public class Connection {

    public enum ConnectionStatus {
        CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR, NONE
    }

    private final String clientId;
    private final String host;
    private final int port;
    private final MqttAndroidClient client;
    private final boolean sslConnection;
    /**
     * NONE until MqttUtil sets a state. Only CONNECTED counts as connected, so CONNECTING reads as
     * not connected.
     */
    private ConnectionStatus status = ConnectionStatus.NONE;

    public Connection(String clientId, String host, int port, MqttAndroidClient client, boolean sslConnection) {
        this.clientId = clientId;
        this.host = host;
        this.port = port;
        this.client = client;
        this.sslConnection = sslConnection;
    }

    public MqttAndroidClient getClient() {
        return client;
    }

    public boolean isConnected() {
        return status == ConnectionStatus.CONNECTED;
    }

    public void changeConnectionStatus(ConnectionStatus connectionStatus) {
        status = connectionStatus;
    }

    @Override
    public String toString() {
        return clientId + "@" + (sslConnection ? "ssl://" : "tcp://") + host + ":" + port + " " + status;
    }
}
