package com.prisazo.core.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A class to manage a persistent, encrypted, and compressed list of records in a single file.
 * It provides methods to append a list of records and read a specific number of records from the front.
 *
 * <p><b>Usage:</b>
 * <pre>{@code
 * // 1. Define a record class that implements Serializable
 * public static class LogEntry implements Serializable { ... }
 *
 * // 2. Define a base directory and password
 * File baseDir = getExternalFilesDir(null);
 * String password = "your-strong-password";
 *
 * // 3. Create an instance of EncryptedRecordStore
 * EncryptedRecordStore<LogEntry> logStore = new EncryptedRecordStore<>(new File(baseDir, "daily_logs"), password);
 *
 * // 4. Append a list of records
 * List<LogEntry> fetchedLogs = fetchLogsFromNetwork();
 * logStore.append(fetchedLogs);
 *
 * // 5. Read records from the front
 * List<LogEntry> oldestLogs = logStore.readRecords(10);
 * for (LogEntry log : oldestLogs) {
 * // Process the log data
 * }
 *
 * // 6. Check record count
 * int totalRecords = logStore.countRecords();
 * }</pre>
 *
 * @param <T> The type of the record. Must implement {@link Serializable}.
 */
public class EncryptedRecordStore<T extends Serializable> {

    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static final int IV_LENGTH = 16;

    private final File file;
    private final SecretKey key;

    /**
     * Creates a new instance of EncryptedRecordStore.
     *
     * @param file The {@link File} object representing the data file.
     * @param password The password used to derive the encryption key.
     * @throws Exception if the key derivation algorithm is not available.
     */
    public EncryptedRecordStore(File file, String password) throws Exception {
        this.file = file;
        // Use a password-based key derivation function
        this.key = deriveKey(password);
    }

    /**
     * Derives a 256-bit AES key from a given password.
     * The salt is random per store and kept beside the file; a store written with the old fixed
     * salt keeps it.
     *
     * @param password The password string.
     * @return The derived SecretKey.
     * @throws Exception on algorithm or key generation errors.
     */
    private SecretKey deriveKey(String password) throws Exception {
        byte[] salt = "a_fixed_salt_for_demo".getBytes();
        File saltFile = new File(file.getPath() + ".salt");
        if (saltFile.length() > 0) {
            salt = new byte[(int) saltFile.length()];
            try (FileInputStream fis = new FileInputStream(saltFile)) {
                fis.read(salt);
            }
        } else if (file.length() == 0) {
            salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            try (FileOutputStream fos = new FileOutputStream(saltFile)) {
                fos.write(salt);
            }
        }
        SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_DERIVATION_ALGORITHM);
        KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
        SecretKey tmp = factory.generateSecret(spec);
        return new SecretKeySpec(tmp.getEncoded(), KEY_ALGORITHM);
    }

    /**
     * Appends a list of records to the end of the file.
     *
     * @param records The list of records to append.
     * @throws Exception if an I/O, compression, or encryption error occurs.
     */
    public synchronized void append(List<T> records) throws Exception {
        if (records == null || records.isEmpty()) {
            return;
        }

        try (FileOutputStream fos = new FileOutputStream(file, true)) {
            for (T record : records) {
                // 1. Serialize the record
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
                    oos.writeObject(record);
                }
                byte[] serializedData = baos.toByteArray();

                // 2. Compress the data
                ByteArrayOutputStream compressedBaos = new ByteArrayOutputStream();
                try (GZIPOutputStream gos = new GZIPOutputStream(compressedBaos)) {
                    gos.write(serializedData);
                }
                byte[] compressedData = compressedBaos.toByteArray();

                // 3. Encrypt the compressed data with a new IV for each record
                Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                IvParameterSpec ivSpec = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
                byte[] encryptedData = cipher.doFinal(compressedData);

                // 4. Combine IV and encrypted data
                ByteArrayOutputStream finalEntry = new ByteArrayOutputStream();
                finalEntry.write(iv);
                finalEntry.write(encryptedData);
                byte[] entryBytes = finalEntry.toByteArray();

                // 5. Write length prefix and the entry to the file
                fos.write(encodeLength(entryBytes.length));
                fos.write(entryBytes);
            }
        }
    }

    /**
     * Reads a specified number of records from the front of the file. These records
     * are removed from the file after they are read. Records that cannot be decrypted
     * or deserialized are kept in the file and not counted.
     *
     * @param n The number of records to read.
     * @return A {@link List} of records. The list may be smaller than {@code n}
     * if the file contains fewer records.
     * @throws Exception if an I/O error occurs or the file is corrupted.
     */
    public synchronized List<T> readRecords(int n) throws Exception {
        if (!file.exists() || file.length() == 0) {
            return new ArrayList<>();
        }

        List<T> results = new ArrayList<>();
        File tempFile = new File(file.getParent(), file.getName() + ".tmp");

        try (FileInputStream fis = new FileInputStream(file);
             FileOutputStream fosTemp = new FileOutputStream(tempFile)) {

            byte[] lengthBytes = new byte[4];
            int recordsRead = 0;

            // Read N records from the original file
            while (recordsRead < n && fis.read(lengthBytes) != -1) {
                int length = readLength(lengthBytes);

                // --- 輸入驗證 ---
                if (length <= 0 || length > file.length()) {
                    throw new IOException("File is corrupted. Invalid record length: " + length);
                }

                byte[] data = new byte[length];
                if (fis.read(data) != length) {
                    throw new IOException("File is corrupted. Unexpected end of record.");
                }

                try {
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    byte[] iv = new byte[IV_LENGTH];
                    bais.read(iv);

                    Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                    cipher.init(Cipher.DECRYPT_MODE, this.key, ivSpec);

                    byte[] encryptedData = new byte[length - IV_LENGTH];
                    bais.read(encryptedData);

                    byte[] decryptedData = cipher.doFinal(encryptedData);

                    // Decompress the data
                    ByteArrayInputStream bais2 = new ByteArrayInputStream(decryptedData);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    try (GZIPInputStream gzipIn = new GZIPInputStream(bais2)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = gzipIn.read(buffer)) > 0) {
                            baos.write(buffer, 0, len);
                        }
                    }

                    byte[] finalDecryptedData = baos.toByteArray();
                    try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(finalDecryptedData))) {
                        T record = (T) ois.readObject();
                        results.add(record);
                    }

                    recordsRead++;

                } catch (Exception e) {
                    // Records that cannot be decoded stay in the file
                    fosTemp.write(lengthBytes);
                    fosTemp.write(data);
                }
            }

            // Copy the rest of the original file to the temporary file
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                fosTemp.write(buffer, 0, bytesRead);
            }

        }

        // Rename the temporary file to the original
        if (!file.delete()) {
            throw new IOException("Could not delete original file");
        }
        if (!tempFile.renameTo(file)) {
            throw new IOException("Could not rename temp file");
        }

        return results;
    }

    /**
     * Efficiently counts the total number of records in the file without
     * decrypting or deserializing their content.
     *
     * @return The total number of records.
     * @throws IOException if an I/O error occurs or the file is corrupted.
     */
    public synchronized int countRecords() throws IOException {
        if (!file.exists() || file.length() == 0) {
            return 0;
        }

        int count = 0;
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] lengthBytes = new byte[4];
            while (fis.read(lengthBytes) == 4) {
                int length = readLength(lengthBytes);
                if (length <= 0) {
                    throw new IOException("File is corrupted. Invalid record length: " + length);
                }

                // Skip the record data
                if (fis.skip(length) != length) {
                    throw new IOException("File is corrupted. Unexpected end of file while skipping record.");
                }
                count++;
            }
        }
        return count;
    }

    private int readLength(byte[] data) {
        return ((data[0] & 0xFF) << 24) |
               ((data[1] & 0xFF) << 16) |
               ((data[2] & 0xFF) << 8) |
               (data[3] & 0xFF);
    }

    private byte[] encodeLength(int length) {
        return new byte[]{
                (byte) (length >> 24),
                (byte) (length >> 16),
                (byte) (length >> 8),
                (byte) length
        };
    }
}
