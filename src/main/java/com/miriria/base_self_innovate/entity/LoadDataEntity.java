/*
 * Holds a flat set of values in public fields with plain getters and setters: three id/key/sign
 * string triples, a file key, face strings, a static URL, a unique id, a protocol URL and two int
 * states. The class has no logic and does not implement Serializable.
 */
package com.miriria.base_self_innovate.entity;

public class LoadDataEntity {

    /**
     * Each triple (imId/imKey/imSign, payId/payKey/paySign, weId/weKey/weSign) is three
     * independent strings, and nothing here checks that a triple is complete, so any unset member
     * is null.
     */
    public String imId;
    public String imKey;
    public String imSign;

    public String payId;
    public String payKey;
    public String paySign;

    public String fileKey;
    public String face;
    /**
     * backFace and staticUrl start as empty strings, so their getters return "" rather than null
     * until set, while face, fileKey and the other strings start as null.
     */
    public String backFace = "";
    public String staticUrl = "";
    /**
     * uniqueId reads 0 until set, because no value is given here.
     */
    public long uniqueId;
    public String weId;
    public String weKey;
    public String weSign;
    public String protocolUrl;
    public int forceState;
    /**
     * backState is set to 0 explicitly, the same value forceState gets by default, so both read 0
     * until set.
     */
    public int backState = 0;

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImKey() {
        return imKey;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getWeId() {
        return weId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public String getWeKey() {
        return weKey;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }
}
