/*
 * Reads, extracts and builds zip archives with java.util.zip streams, and loads files or streams
 * fully into byte arrays. unzip passes each entry name through resolveEntryFile, which compares
 * canonical paths so that no entry lands outside the destination folder. unzipEntries writes under
 * one name supplied by the caller instead of the entry names. zip walks a folder recursively
 * through addToZip and names entries relative to the folder's parent. getZipEntryStream leaves its
 * ZipFile open behind the returned stream, and readStreamBytes leaves its stream for the caller to
 * close.
 */
package com.prisazo.commonbusiness.util;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    public static final String TAG="ZIP";
    /**
     * 列出zip 文件中所有文件
     *
     * @param zip         Zip file path.
     * @param includeDirs Whether include directory names.
     * @param includeFiles Whether include files.
     * @return
     * @throws Exception
     */
    public static List<File> listZipEntries(String zip, boolean includeDirs, boolean includeFiles) throws Exception{
        List<File> zipEntries = new ArrayList<>();
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zip));
        ZipEntry entry;
        String name;
        File entryFile;
        // Entries become File objects that hold only the archive-relative name, not a real path on
        // disk; a directory entry such as "img/" becomes "img" once its trailing slash is dropped.
        while ((entry = zin.getNextEntry()) != null) {
            name = entry.getName();
            if(entry.isDirectory()){
                name = name.substring(0, name.length() - 1);// 去掉末尾的"/"
                entryFile=new File(name);
                if(includeDirs) {
                    zipEntries.add(entryFile);
                }
            }else{
                entryFile=new File(name);
                if(includeFiles) {
                    zipEntries.add(entryFile);
                }
            }
        }
        zin.close();
        return zipEntries;
    }

    /**
     * 将zip 文件解压到指定的文件夹
     *
     * @param zip     Zip file.
     * @param destDir Unzip destination.
     * @throws Exception
     */
    public static void unzip(String zip, String destDir) throws Exception{
        ZipInputStream zin = new ZipInputStream (new FileInputStream(zip));
        ZipEntry entry;
        String name;
        File entryFile;
        FileOutputStream os;
        while ((entry = zin.getNextEntry()) != null) {
            name = entry.getName();
            if(entry.isDirectory()){
                name = name.substring(0, name.length() - 1);// 去掉末尾的"/"
                // resolveEntryFile throws IOException before anything is created when an entry
                // such as "../x" would resolve outside destDir.
                entryFile = resolveEntryFile(destDir, name);
                entryFile.mkdirs();
            }else{
                Log.d(TAG,destDir + File.separator +name);
                entryFile = resolveEntryFile(destDir, name);
                if (!entryFile.exists()) {
                    Log.d(TAG,"Create the file:" + destDir + File.separator + name);
                    // Missing parent folders are created first, since an archive can list a file
                    // before its directory entry or without one at all.
                    entryFile.getParentFile().mkdirs();
                    entryFile.createNewFile();
                }
                // 获取解压文件的输出流
                os = new FileOutputStream(entryFile);
                // 将输入流的数据输出
                byte[] buffer = new byte[1024];
                int len;
                // Reading zin returns only the current entry's bytes; -1 marks the end of that
                // entry, not the end of the archive.
                while ((len = zin.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    os.flush();
                }
                os.close();
            }
        }
        zin.close();
    }

    /**
     * 解析 zip 条目在目标文件夹中的位置，条目必须位于目标文件夹之内
     */
    private static File resolveEntryFile(String destDir, String name) throws IOException {
        File entryFile = new File(destDir + File.separator + name);
        // Canonical paths resolve ".." and symbolic links, so a name like "a/../../b" is judged by
        // where it really points.
        String base = new File(destDir + File.separator).getCanonicalPath();
        String path = entryFile.getCanonicalPath();
        // The separator is appended before the prefix test, so a sibling such as "/data/out2" does
        // not pass for the base "/data/out"; the base itself is still allowed.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return entryFile;
    }

    /**
     * 将zip 文件解压到指定的文件夹
     * @param zip Zip file.
     * @param destDir Unzip destination.
     * @param entries 解压出来的文件所使用的文件名
     * @throws Exception
     */
    public static void unzipEntries(String zip, String destDir, String entries) throws Exception{
        ZipInputStream zin = new ZipInputStream (new FileInputStream(zip));
        ZipEntry entry;
        String name;
        File entryFile;
        FileOutputStream os;
        while ((entry = zin.getNextEntry()) != null) {
            // Each entry uses the caller-given name instead of its own, so every file entry is
            // written to the same path and only the last one's bytes remain.
            name = entries;
            if(entry.isDirectory()){
                // A directory entry drops a trailing "/" from the stored name and keeps that
                // name for all later entries.
                if (name.endsWith("/")) {
                    name = name.substring(0, name.length() - 1);// 去掉末尾的"/"
                }
                entries = name;
                entryFile = new File(destDir + File.separator + name);
                entryFile.mkdirs();
            }else{
                Log.d(TAG,destDir + File.separator +name);
                entryFile = new File(destDir + File.separator + name);
                if (!entryFile.exists()) {
                    Log.d(TAG,"Create the file:" + destDir + File.separator + name);
                    entryFile.getParentFile().mkdirs();
                    entryFile.createNewFile();
                }
                // 获取解压文件的输出流
                os = new FileOutputStream(entryFile);
                // 将输入流的数据输出
                byte[] buffer = new byte[1024];
                int len;
                while ((len = zin.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                    os.flush();
                }
                os.close();
            }
        }
        zin.close();
    }

    /**
     * 从 zip包中读取出指定的文件流
     * @param zip zip file path.
     * @param entry get which entryPath.
     * @return
     * @throws Exception
     */
    public static InputStream getZipEntryStream(String zip, String entry) throws Exception{
        // The ZipFile is not closed here because it must stay open while the returned stream is
        // read; getEntry returns null for a name that is not in the archive.
        ZipFile zf = new ZipFile(zip);
        return zf.getInputStream(zf.getEntry(entry));
    }

    /**
     * 将一个文件或文件夹递归写入zip 输出流
     *
     * @param srcRootDir 压缩文件夹所在的父目录路径
     * @param subPath 当前递归压缩的文件或目录相对父目录的路径
     * @param zipStream 压缩zip输出流
     * @throws Exception 当压缩过程出错时抛出
     */
    private static void addToZip(String srcRootDir, String subPath, ZipOutputStream zipStream) throws Exception{
        // A null stream ends the recursion without writing anything.
        if (zipStream == null) {
            return;
        }
        // srcRootDir ends with a separator, so joining it with subPath gives the full path while
        // the entry name stays relative: "/sdcard/a/x.txt" is stored as "a/x.txt".
        File file=new File(srcRootDir+subPath);
        if (file.isFile()) {
            //压缩文件
            ZipEntry entry = new ZipEntry(subPath);
            FileInputStream fileInput = new FileInputStream(file);
            zipStream.putNextEntry(entry);
            // buffer size
            byte[] buffer = new byte[4096];
            int size;
            while ((size = fileInput.read(buffer)) != -1) {
                zipStream.write(buffer, 0, size);
            }
            fileInput.close();
            zipStream.closeEntry();
        } else {
            String fileList[] = file.list();
            //如果是一个空文件夹
            if (fileList.length <= 0) {
                // An empty folder gets its own entry ending in a separator, since otherwise it
                // would leave no trace in the archive.
                ZipEntry entry = new ZipEntry(subPath + File.separator);
                zipStream.putNextEntry(entry);
                zipStream.closeEntry();
            }
            //压缩文件夹
            for (int i = 0; i < fileList.length; i++) {
                // Each child extends subPath, so entry names stay relative to srcRootDir at every
                // depth.
                addToZip(srcRootDir,subPath + File.separator + fileList[i],zipStream);
            }
        }
    }

    /**
     * 将sourceFile 文件夹打包成zip 文件
     * @param sourceFile The folder that needs to be compressed
     * @param destZip Zip destination.
     * @throws Exception
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void zip(String sourceFile, String destZip) throws Exception {
        // Entry names are written as UTF-8.
        ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(destZip),Charset.forName("utf-8"));
        File sourceDir = new File(sourceFile);
        // Passing the parent as the root and the folder name as subPath makes the folder itself
        // the top level of the archive.
        addToZip(sourceDir.getParent() + File.separator,sourceDir.getName(),zipStream);
        // finish writes the archive's central directory before the underlying file stream is
        // closed.
        zipStream.finish();
        zipStream.close();// 关闭流
    }

    /**
     * 将文件读取成字节流
     * @param filename source file.
     * @return
     * @throws IOException
     */
    public static byte[] readFileBytes(String filename) throws IOException {
        File f = new File(filename);
        long len = f.length();
        // The byte array is indexed by int, so a file longer than Integer.MAX_VALUE bytes returns
        // null instead of being read.
        if (len > Integer.MAX_VALUE) {
            System.out.println("file too big...");
            return null;
        }
        FileInputStream fis = new FileInputStream(f);
        byte[] data = new byte[(int) len];
        int offset = 0;
        // read may return fewer bytes than requested, so the loop repeats until the array is full
        // or the stream ends.
        while (offset < data.length) {
            int read = fis.read(data, offset, data.length - offset);
            if (read < 0) {
                break;
            }
            offset += read;
        }
        // A file that shrank after its length was taken ends early, and that short read is
        // reported as an IOException.
        if (offset != data.length) {
            throw new IOException("Could not completely read file " + f.getName());
        }
        fis.close();
        return data;
    }

    /**
     * 将输入流读取成字节数组
     * @param inputStream 输入流.
     * @return
     */
    public static byte[] readStreamBytes(InputStream inputStream) throws IOException {
        // Reads to the end of the stream in 4 KB chunks and leaves the stream open for the caller.
        ByteArrayOutputStream byteStream= new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        int n;
        while ((n = inputStream.read(data)) != -1) {
            byteStream.write(data, 0, n);
        }
        return byteStream.toByteArray();
    }
}
