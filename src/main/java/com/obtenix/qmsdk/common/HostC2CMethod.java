/*
 * Sends a Notification to a friend, preferring that friend's own topic when one is known. Both
 * overloads scan the host's global "agencyService" list of FriendInfo for the friend id; a
 * non-empty topic routes through c2c_cmd_bytopic, otherwise c2c_cmd addresses the friend id
 * directly. The three-argument form first stores tempTopic on the matching entry.
 */
package com.obtenix.qmsdk.common;

import com.renbenix.common.Notification;
import com.renbenix.common.bean.FriendInfo;
import com.renbenix.plugincommon.HostInterfaceManager;
import com.obtenix.qmsdk.plugin.SdkInterfaceManager;

import java.util.List;

public class HostC2CMethod {

    public static void send(String friendid,Notification nofiBean){

        List<FriendInfo> agencyService = (List<FriendInfo>)HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("agencyService");
        String topic_tome ="";
        if(agencyService!=null && agencyService.size()>0)
        for(FriendInfo item:agencyService){
            // friendid is parsed as a long for each entry, so a non-numeric id throws
            // NumberFormatException, but only when the list is non-empty; with an empty or absent
            // list the send goes straight to c2c_cmd.
            if(item.getFriend_id()==Long.valueOf(friendid).longValue()){
                topic_tome = item.getTopic_tome();
                break;
            }
        }
        // A matching entry whose topic is null also falls back to the direct send, the same as no
        // match.
        if(topic_tome!=null && !topic_tome.equals(""))
            SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(topic_tome,nofiBean);
        else
            SdkInterfaceManager.getHostNetItf().c2c_cmd(friendid,nofiBean);

    }

    public static void send(String friendid,String tempTopic,Notification nofiBean){

        List<FriendInfo> agencyService = (List<FriendInfo>)HostInterfaceManager.getHostApplicationItf().getGlobalMap().get("agencyService");
        String topic_tome ="";
        if(agencyService!=null && agencyService.size()>0)
            for(FriendInfo item:agencyService){
                if(item.getFriend_id()==Long.valueOf(friendid).longValue()){
                    topic_tome = item.getTopic_tome();
                    // A null stored topic is treated as differing from tempTopic.
                    if(topic_tome==null || !topic_tome.equals(tempTopic)){
                        item.setTopic_tome(tempTopic);
                        topic_tome = tempTopic;
                        // The changed list is put back under the same key so the global map holds
                        // the new topic for later sends.
                        HostInterfaceManager.getHostApplicationItf().getGlobalMap().put("agencyService",agencyService);
                    }
                    break;
                }
            }
        // When no entry matches, tempTopic is never used: friend "42" absent from the list is sent
        // with c2c_cmd("42", ...).
        if(topic_tome!=null && !topic_tome.equals(""))
            SdkInterfaceManager.getHostNetItf().c2c_cmd_bytopic(topic_tome,nofiBean);
        else
            SdkInterfaceManager.getHostNetItf().c2c_cmd(friendid,nofiBean);

    }
}
