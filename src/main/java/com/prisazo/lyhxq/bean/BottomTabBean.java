/*
 * A mutable holder for how one bottom tab looks. It keeps a value named eleValue, display names
 * for the normal and selected states, two int icons, two string icons and the normal and selected
 * text colors. The nested Builder gathers these through chained setters, and build() copies them
 * into a fresh bean whose fields stay public and can still be changed.
 */
package com.prisazo.lyhxq.bean;

public class BottomTabBean {
    public String eleValue;
    public String localName;
    public String normalName;
    public String selectedName;
    /**
     * The local icons are ints, unlike the String normalIcon and selectedIcon below, so a tab can
     * carry both kinds of icon at once.
     */
    public int localNormalIcon;
    public int localSelectedIcon;
    public String normalTextColor;
    public String selectedTextColor;
    public String normalIcon;
    public String selectedIcon;

    /**
     * Fields left unset keep their Java defaults, so a built bean has null for those Strings and 0
     * for those ints.
     */
    public static class Builder {
        private String eleValue;
        private String localName;
        private String normalName;
        private String selectedName;
        private int localNormalIcon;
        private int localSelectedIcon;
        private int localTextColor;
        private String normalTextColor;
        private String selectedTextColor;
        private String normalIcon;
        private String selectedIcon;

        /**
         * Each setter returns the same Builder so that calls can be chained into one expression
         * that ends in build().
         */
        public Builder setEleValue(String eleValue) {
            this.eleValue = eleValue;
            return this;
        }

        public Builder setLocalName(String localName) {
            this.localName = localName;
            return this;
        }

        public Builder setLocalNormalIcon(int localNormalIcon) {
            this.localNormalIcon = localNormalIcon;
            return this;
        }

        /**
         * The method name says Select while the field it fills is localSelectedIcon, which build()
         * copies to the bean's localSelectedIcon.
         */
        public Builder setLocalSelectIcon(int localSelectedIcon) {
            this.localSelectedIcon = localSelectedIcon;
            return this;
        }

        public Builder setLocalTextColor(int localTextColor) {
            this.localTextColor = localTextColor;
            return this;
        }

        public Builder setNormalIcon(String normalIcon) {
            this.normalIcon = normalIcon;
            return this;
        }

        public Builder setNormalName(String normalName) {
            this.normalName = normalName;
            return this;
        }

        public Builder setNormalTextColor(String normalTextColor) {
            this.normalTextColor = normalTextColor;
            return this;
        }

        public Builder setSelectedIcon(String selectedIcon) {
            this.selectedIcon = selectedIcon;
            return this;
        }

        public Builder setSelectedName(String selectedName) {
            this.selectedName = selectedName;
            return this;
        }

        public Builder setSelectedTextColor(String selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        /**
         * Each call makes a new bean and copies the bean's ten fields, so one Builder can build
         * several beans. A later setter call changes only beans built after it.
         */
        public BottomTabBean build() {
            BottomTabBean bean = new BottomTabBean();
            bean.localName = localName;
            bean.localNormalIcon = localNormalIcon;
            bean.localSelectedIcon = localSelectedIcon;
            bean.normalName = normalName;
            bean.selectedName = selectedName;
            bean.normalTextColor = normalTextColor;
            bean.selectedTextColor = selectedTextColor;
            bean.normalIcon = normalIcon;
            bean.selectedIcon = selectedIcon;
            bean.eleValue = eleValue;

            return bean;
        }
    }
}
