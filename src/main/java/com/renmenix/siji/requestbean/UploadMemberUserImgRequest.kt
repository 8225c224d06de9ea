package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op UploadMemberUserImg, sent by UserMapper.UploadMemberUserImg. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("UploadMemberUserImg")
class UploadMemberUserImgRequest : RequsetBean() {
    var memberno = ""
    var mob = ""
    var company = ""
    var type = ""
    var imgData = ""
}
