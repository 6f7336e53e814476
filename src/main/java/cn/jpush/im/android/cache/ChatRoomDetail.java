package cn.jpush.im.android.cache;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.image.CommonUtils;
import cn.jpush.im.android.image.UserIdUtil;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.util.Collections;
import java.util.List;

public class ChatRoomDetail extends ChatRoomInfo
{
    public ChatRoomDetail(long l) {
        roomID = l;
    }

    final void copyFrom(ChatRoomDetail chatroomdetail) {
        name = chatroomdetail.name;
        appkey = chatroomdetail.appkey;
        ownerUID = chatroomdetail.ownerUID;
        maxMemberCount = chatroomdetail.maxMemberCount;
        desc = chatroomdetail.desc;
        totalMemberCount = chatroomdetail.totalMemberCount;
        createTime = chatroomdetail.createTime;
    }

    public final void setName(String s) {
        name = s;
    }

    @Override
    public void getOwnerInfo(GetUserInfoCallback getuserinfocallback) {
        if (!CommonUtils.checkPrecondition(strings, getuserinfocallback)) {
            return;
        }

        if (0L == ownerUID) {
            (new GetChatRoomInfoTask(Collections.singleton(roomID),
                                      new RequestCallback() {

                                      @Override
                                      public final void gotResult(int i,
                                                                  String s,
                                                                  Object result) {
                                      List list = (List)result;

                                      if (list != null && list.size() > 0) {
                                          ChatRoomDetail
                                          chatroomdetail1 = (ChatRoomDetail)
                                                  list
                                   .get(0);
                                          ownerUID = chatroomdetail1.ownerUID;
                                          (new GetUserInfoTask(ownerUID,
                                                    getuserinfocallback,
                                                    true,
                                                    false, false)).execute();
                                      } else {
                                          CommonUtils.notifyCallback(getuserinfocallback, i, s,
                                                         (UserInfo) null);
                                      }
                                  }
                          }, false)).execute();
        } else {
            UserIdUtil.getUserInfos(ownerUID, new GetUserInfoListCallback() {

            @Override
            public final void gotResult(int i, String s, List list) {
                UserInfo userinfo = null;

                if (list != null && !list.isEmpty()) {
                    userinfo = (UserInfo)list.get(0);
                }

                CommonUtils.notifyCallback(getuserinfocallback, i, s,
                               userinfo);
            }
        });
        }
    }

    private final static String strings;

    // XOR-decodes the string table.
    static
    {
        char chars[] = "".toCharArray();

        int length = chars.length;

        int pos = length - 1;

        if (length <= 1 || pos > 0) {
            pos = 0;

            do {
                int index = pos;
                char buffer[] = chars;

                do {
                    char ch = buffer[pos];
                    byte key;

                    switch (index % 5) {
                    case 0:
                        key = 12;
                        break;

                    case 1:
                        key = 75;
                        break;

                    case 2:
                        key = 31;
                        break;

                    case 3:
                        key = 68;
                        break;

                    default:
                        key = 96;
                        break;
                    }

                    buffer[pos] = (char)(ch ^ key);
                    pos = index + 1;

                    if (length != 0) {
                        break;
                    }

                    buffer = chars;
                    index = pos;
                    pos = length;
                } while (true);
            } while (length > pos);
        }

        strings = (new String(chars)).intern();
    }
}
