// Stand-in for the VPN SDK: an error that the partner API names.
package com.anchorfree.sdk.exceptions;

public class PartnerApiException extends Exception {
    public PartnerApiException(String content) {
        super(content);
    }

    public String getContent() {
        return getMessage();
    }
}
