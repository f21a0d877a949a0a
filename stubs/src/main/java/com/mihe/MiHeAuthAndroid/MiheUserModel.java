// Stand-in for the MiHe auth SDK's user model (vendor SDK, not served): the user data handed to a
// page that asks for authorisation.
package com.mihe.MiHeAuthAndroid;

public class MiheUserModel {
    public String uid;
    public String cert;
    public String img;
    public String mobile;
    public String nickName;
}
