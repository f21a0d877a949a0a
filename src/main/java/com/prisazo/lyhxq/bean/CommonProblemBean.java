/*
 * A question entry with a title, a content text, an answer and an int image value, passed between
 * Android components as a Parcelable. The public constructor takes only title, answer and image,
 * so content stays null until setContent is called. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order.
 */
package com.prisazo.lyhxq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonProblemBean implements Parcelable {
    private String title;
    private String content;
    private String answer;
    private int img;

    /**
     * Content is not a parameter here. Image has no setter, so it is fixed once the bean is built.
     */
    public CommonProblemBean(String title, String answer, int img) {
        this.title = title;
        this.answer = answer;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAnswer() {
        return answer;
    }

    public int getImg() {
        return img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.answer);
        dest.writeInt(this.img);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Any change to one method must be
     * matched in the other, or the values will shift into the wrong fields.
     */
    protected CommonProblemBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.answer = in.readString();
        this.img = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild beans from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<CommonProblemBean> CREATOR = new Creator<CommonProblemBean>() {
        @Override
        public CommonProblemBean createFromParcel(Parcel source) {
            return new CommonProblemBean(source);
        }

        @Override
        public CommonProblemBean[] newArray(int size) {
            return new CommonProblemBean[size];
        }
    };
}
