package playurl;

import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;

/**
 * Receives a resolved play URL (carried in resVo.getPlayUrl()).
 */
public interface PlayResultListener {
    void onPlayUrl(PlayResVo playResVo, ResVo resVo, int position);
}
