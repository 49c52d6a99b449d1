/*
 * Maps one fused membership: its name, its open status, and its start and expiry times.
 */
package com.callevo.shortfiber.entity.member;

/**
 * A fused membership, bounded by dates.
 */
public class FuseMyMemberBean {
    private String memberFuseName;
    private String openStatus;
    /**
     * Times are raw longs with no unit conversion here, and a missing key leaves 0.
     */
    private long startTime;
    private long expireTime;

    public String getMemberFuseName() { return memberFuseName; }
    public void setMemberFuseName(String memberFuseName) { this.memberFuseName = memberFuseName; }
    public String getOpenStatus() { return openStatus; }
    public void setOpenStatus(String openStatus) { this.openStatus = openStatus; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getExpireTime() { return expireTime; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
}
