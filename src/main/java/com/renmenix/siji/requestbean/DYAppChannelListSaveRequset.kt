package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYAppChannelListSave, sent by WoDeMapper.DYAppChannelListSave. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYAppChannelListSave")
class DYAppChannelListSaveRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var phonetype = ""
    var channelStr = ""
}
