package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op LinkMob, sent by ZhaoHuoMapper.LinkMob. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("LinkMob")
class LinkMobRequset : RequsetBean() {
    var infono = ""
    var infotype = ""
    var memberno = ""
    var usermob = ""
}
