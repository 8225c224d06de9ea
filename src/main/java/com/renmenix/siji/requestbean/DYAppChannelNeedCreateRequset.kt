package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYAppChannelNeedCreate, sent by WoDeMapper.DYAppChannelNeedCreate. Own fields in
 * the order the mapper encrypts them.
 */
@XStreamAlias("DYAppChannelNeedCreate")
class DYAppChannelNeedCreateRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var phonetype = ""
}
