/*
 * Maps one ordinary membership. It carries both a date pair and a count pair, and readers must
 * choose between them by limitType.
 */
package com.callevo.shortfiber.entity.member;

/**
 * An ordinary membership. limitType "1" is bounded by dates, "2" by counts.
 */
public class MyMemberBean {
    private String memberTypeDesc;
    private String openStatus;
    /**
     * limitType is text, so it must be compared with equals against "1" or "2", not as a number.
     */
    private String limitType;
    private long startTime;
    private long expireTime;
    /**
     * Both counts are ints that default to 0 when absent, and nothing here keeps remainTimes at or
     * below totalTimes.
     */
    private int totalTimes;
    private int remainTimes;

    public String getMemberTypeDesc() { return memberTypeDesc; }
    public void setMemberTypeDesc(String memberTypeDesc) { this.memberTypeDesc = memberTypeDesc; }
    public String getOpenStatus() { return openStatus; }
    public void setOpenStatus(String openStatus) { this.openStatus = openStatus; }
    public String getLimitType() { return limitType; }
    public void setLimitType(String limitType) { this.limitType = limitType; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getExpireTime() { return expireTime; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public int getTotalTimes() { return totalTimes; }
    public void setTotalTimes(int totalTimes) { this.totalTimes = totalTimes; }
    public int getRemainTimes() { return remainTimes; }
    public void setRemainTimes(int remainTimes) { this.remainTimes = remainTimes; }
}
