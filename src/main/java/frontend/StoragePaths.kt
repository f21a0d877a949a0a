package frontend

import com.blankj.utilcode.util.PathUtils
import java.io.File
import kotlin.jvm.JvmField

object StoragePaths {
    //使用 InternalAppFilesPath
    val frontEndRoot = "${PathUtils.getInternalAppFilesPath()}${File.separator}frontEndResource" ;
    val distName = "dist" ;
    /**
     * Built from literal segments, not from frontEndRoot and distName. Java callers can reassign
     * it as a plain field.
     */
    @JvmField
    var distPath = "${PathUtils.getInternalAppFilesPath()}${File.separator}frontEndResource${File.separator}dist" ;

    /** Root that acmefile://dist/... paths resolve under (dist sits below it). */
    @JvmField
    val rootDir = frontEndRoot

    @JvmStatic
    fun getRootPath(): String = rootDir

}
