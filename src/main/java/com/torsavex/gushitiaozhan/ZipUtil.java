/*
 * Writes every regular file directly inside srcFolder into a new zip at zipFile, each as a
 * top-level entry named after the file. Data is copied through an 8 KB buffer. Subfolders are
 * skipped, not entered.
 */
package com.torsavex.gushitiaozhan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Writes each file of the folder into the zip file, under its own name.
     */
    public static void zipFolder(String srcFolder, String zipFile) throws Exception {
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
        byte[] buffer = new byte[8192];
        for (File file : new File(srcFolder).listFiles()) {
            if (!file.isFile()) {
                continue;
            }
            zos.putNextEntry(new ZipEntry(file.getName()));
            FileInputStream fis = new FileInputStream(file);
            int count;
            // read returns -1 at the end of the file, which ends the loop.
            while ((count = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, count);
            }
            fis.close();
            zos.closeEntry();
        }
        zos.close();
    }
}
