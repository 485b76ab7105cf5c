// Stand-in for the Tencent Cloud speech SDK's ServerException (a server-side recognition error).
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
