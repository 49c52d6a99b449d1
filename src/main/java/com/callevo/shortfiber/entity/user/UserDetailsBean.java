/*
 * Maps the user details reply, where data carries the profile and company fields, all strings
 * except publish. JGApplication saves this whole bean as JSON and parses it back on start, so a
 * renamed or retyped property no longer fills from what was saved before.
 */
package com.callevo.shortfiber.entity.user;

/**
 * The logged-in user. role "2" is an administrator; publish allows releasing quotes.
 */
public class UserDetailsBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /**
     * The edit screen fills its form from these fields and sends them back under the same names,
     * so each property name is also a request parameter name.
     */
    public static class DataBean {
        private String name;
        private String phone;
        /**
         * Expected as province/city/district. The edit screen splits it on slashes and applies it
         * only when there are exactly three parts, for example A/B/C.
         */
        private String district;
        /**
         * Replaced with the uploaded address when a new head portrait is picked. The edit screen
         * also caches it in SPUtils after saving.
         */
        private String avatarUrl;
        /**
         * role is text, so the administrator value must be compared as the string "2".
         */
        private String role;
        /**
         * A primitive, so a reply without the key reads as false.
         */
        private boolean publish;
        /**
         * Holds the identity's name, not its id, because the edit screen sends the chosen
         * UserType's name.
         */
        private String userType;
        private String companyName;
        private String companyDetails;
        private String demandInfo;
        private String supplyInfo;
        /**
         * A single picture address, saved from the top poster pick.
         */
        private String companyPic;
        private String mainBusiness;
        private String enterpriseAlbum;
        private String enterpriseAlbumIntroduce;
        private String factoryPic;
        /**
         * May hold several comma-separated addresses, and the edit screen shows only the part
         * before the first comma. After a new pick, the whole value is replaced with one uploaded
         * address.
         */
        private String adPic;
        private String productPic;
        private String productPicIntroduce;
        private String rawMaterial;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
        public String getAvatarUrl() { return avatarUrl; }
        public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
        public String getRole() { return role; }
        public void setRole(String role) { this.role = role; }
        public boolean isPublish() { return publish; }
        public void setPublish(boolean publish) { this.publish = publish; }
        public String getUserType() { return userType; }
        public void setUserType(String userType) { this.userType = userType; }
        public String getCompanyName() { return companyName; }
        public void setCompanyName(String companyName) { this.companyName = companyName; }
        public String getCompanyDetails() { return companyDetails; }
        public void setCompanyDetails(String companyDetails) { this.companyDetails = companyDetails; }
        public String getDemandInfo() { return demandInfo; }
        public void setDemandInfo(String demandInfo) { this.demandInfo = demandInfo; }
        public String getSupplyInfo() { return supplyInfo; }
        public void setSupplyInfo(String supplyInfo) { this.supplyInfo = supplyInfo; }
        public String getCompanyPic() { return companyPic; }
        public void setCompanyPic(String companyPic) { this.companyPic = companyPic; }
        public String getMainBusiness() { return mainBusiness; }
        public void setMainBusiness(String mainBusiness) { this.mainBusiness = mainBusiness; }
        public String getEnterpriseAlbum() { return enterpriseAlbum; }
        public void setEnterpriseAlbum(String enterpriseAlbum) { this.enterpriseAlbum = enterpriseAlbum; }
        public String getEnterpriseAlbumIntroduce() { return enterpriseAlbumIntroduce; }
        public void setEnterpriseAlbumIntroduce(String enterpriseAlbumIntroduce) { this.enterpriseAlbumIntroduce = enterpriseAlbumIntroduce; }
        public String getFactoryPic() { return factoryPic; }
        public void setFactoryPic(String factoryPic) { this.factoryPic = factoryPic; }
        public String getAdPic() { return adPic; }
        public void setAdPic(String adPic) { this.adPic = adPic; }
        public String getProductPic() { return productPic; }
        public void setProductPic(String productPic) { this.productPic = productPic; }
        public String getProductPicIntroduce() { return productPicIntroduce; }
        public void setProductPicIntroduce(String productPicIntroduce) { this.productPicIntroduce = productPicIntroduce; }
        public String getRawMaterial() { return rawMaterial; }
        public void setRawMaterial(String rawMaterial) { this.rawMaterial = rawMaterial; }
    }
}
