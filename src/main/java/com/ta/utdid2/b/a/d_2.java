/*
 * Keeps key-value tables, each stored as "<name>.xml" in one directory and cached per file in a_4
 * under the static lock b. Opening a table with a(String, int) first restores a leftover ".bak"
 * file over the data file and reads the file through e_2.a. It then returns the cached a_2 or
 * creates one. Changes are staged in an a_3 editor and reach the table's map only on commit, which
 * rewrites the whole file through d() and afterwards calls each of the table's listeners once per
 * changed key.
 */
package com.ta.utdid2.b.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class d_2 {

    /**
     * 得到原始备份文件
     */
    public static File a(File file) {
        // For example, dir/cfg.xml becomes dir/cfg.xml.bak.
        return new File(file.getPath() + ".bak");
    }

    /**
     * Static, so every instance shares it. It guards the table cache and is held through each
     * commit, so commits run one at a time.
     */
    public static final Object b = new Object();

    public static Object a() {
        return b;
    }

    /**
     * Inside a_2 the name a(File) means a_2's own stream opener, so a_2 reaches the backup path
     * through this alias.
     */
    public static File b(File file) {
        return a(file);
    }


    /*
     * 通过prefs名获得prefs文件
     */
    private File b(String name) {
        // The name "cfg" maps to cfg.xml in the directory.
        return a(a_4(), name + ".xml");
    }

    /**
     * 获得一个目录下的file
     */
    private File a(File parent, String child) {
        // Rejecting separators keeps every table file directly inside the directory; "x/y" throws.
        if (child.indexOf(File.separatorChar) >= 0) {
            throw new IllegalArgumentException("File " + child + " contains a path separator");
        }
        return new File(parent, child);
    }

    /**
     * 得到目录file,sharedPre目录
     */
    private File a_4() {
        synchronized (this.a) {
            return this.a_5;
        }
    }

    /**
     * 保存目录及其锁
     */
    public final Object a = new Object();
    public File a_5;

    /**
     * 通过name打开或创建preftable
     */
    public b_2 a(String prefsName, int mode) {
        //根据prefsName拼出.xml文件
        File file = b(prefsName);
        a_2 sp;
        //缓存
        synchronized (b) {
            sp = this.a_4.get(file);
            // A cached table is returned as is unless c() reports that a successful commit flagged
            // it. A flagged table is read from disk again below, and the same object takes the new
            // contents.
            if (null != sp && !sp.c()) {
                return sp;
            }
        }

        //读取原始备份恢复
        File backupFile = a(file);
        // The backup remains only when d() did not finish a write, so it replaces the data file
        // before reading.
        if (backupFile.exists()) {
            file.delete();
            backupFile.renameTo(file);
        }

        //配置到sp
        Map contents = null;
        // A missing or unreadable file leaves contents null.
        if (file.exists() && file.canRead()) {
            FileInputStream str = null;
            try {
                //新建文件输入字节流
                str = new FileInputStream(file);
                //解析stream生成map
                contents = e_2.a(str);
                //关流
                str.close();
                // Clearing the reference keeps the finally block from closing the stream again.
                str = null;
            } catch (XmlPullParserException e) {
                try {
                    str.close();
                    str = new FileInputStream(file);
                    //解析失败时把文件内容整个读入缓冲区
                    str.read(new byte[str.available()]);
                } catch (Exception ex1) {
                } finally {
                    if (null != str) {
                        try {
                            str.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (Exception ex) {
            } finally {
                if (str != null) {
                    try {
                        str.close();
                    } catch (Throwable t) {
                    }
                }
            }
        }

        //保存到缓存
        synchronized (b) {
            // A reloaded table keeps its identity and only swaps its map; null contents leave the
            // old map in place.
            if (null != sp) {
                sp.a(contents);
            } else {
                // The cache is checked again because another caller may have added the table while
                // this one read the file; the first one stored wins.
                sp = this.a_4.get(file);
                if (null == sp) {
                    sp = new a_2(file, mode, contents);
                    this.a_4.put(file, sp);
                }
            }
        }
        return sp;
    }

    /**
     * Cache from data file to table, filled only under lock b.
     */
    public HashMap<File, a_2> a_4;

    /**
     * One table: reads come from the in-memory map a, and d() saves that map to file b, first
     * moving the previous file to the backup c_5.
     */
    private static final class a_2 implements b_2 {
        //备份文件
        public final File c_5;
        //数据文件
        public final File b;
        //打开模式
        public final int b_4;
        /**
         * Set true after a successful commit; a(String, int) then reloads this table from its
         * file.
         */
        public boolean g;
        public Map a;
        public static final Object c = new Object();
        //监听者
        public WeakHashMap<b_2.b_3, Object> a_4;

        public void a(boolean invalid) {
            synchronized (this) {
                this.g = invalid;
            }
        }

        public void a(Map map) {
            if (map != null)
                synchronized (this) {
                    this.a = map;
                }
        }

        /**
         * A null initialContents, as when no file could be read, starts the table with an empty
         * map.
         */
        public a_2(File file, int mode, Map initialContents) {
            this.b = file;
            this.c_5 = d_2.b(file);
            this.b_4 = mode;
            this.g = false;
            //没传映射则新建一个
            this.a = (initialContents == null ? new HashMap() : initialContents);
            // Weak keys let a listener drop out once nothing else refers to it.
            this.a_4 = new WeakHashMap();
        }

        /**
         * Stages puts in b and a clear request in h; the table sees none of them until commit.
         */
        public final class a_3 implements b_2.a_2 {
            @Override
            public b_2.a_2 a(String k, int v) {
                // Each staging call locks the editor itself, the same lock commit holds while it
                // drains b.
                synchronized (this) {
                    this.b.put(k, v);
                    return this;
                }
            }

            @Override
            public b_2.a_2 a(String k, float v) {
                synchronized (this) {
                    this.b.put(k, v);
                    return this;
                }
            }

            @Override
            public b_2.a_2 a(String k, boolean v) {
                synchronized (this) {
                    this.b.put(k, v);
                    return this;
                }
            }

            @Override
            public b_2.a_2 a(String k, String v) {
                synchronized (this) {
                    this.b.put(k, v);
                    return this;
                }
            }

            @Override
            public b_2.a_2 a(String k, long v) {
                synchronized(this) {
                    this.b.put(k,v);
                    return this;
                }
            }

            @Override
            public b_2.a_2 b() {
                synchronized (this) {
                    // The clear runs in commit before staged puts are applied, so puts made on
                    // this editor survive it, even ones made before the clear.
                    this.h = true;
                    return this;
                }
            }

            @Override
            public b_2.a_2 a(String k) {
                synchronized (this) {
                    // 以编辑器自身作为删除标记
                    this.b.put(k, this);
                    return this;
                }
            }

            //创建一个键值配置表
            public a_3() {
                this.b = new HashMap();
                this.h = false;
            }

            @Override
            public boolean commit() {
                boolean hasListeners;
                List keysModified;
                Set listeners;
                boolean committed;
                // Locks are taken in the order static lock, table, editor.
                synchronized (d_2.a()) {
                    hasListeners = d_2.a_2.this.a_4.size() > 0;
                    keysModified = null;
                    listeners = null;
                    if (hasListeners) {
                        keysModified = new ArrayList();
                        // The listener set is copied under the lock, and the copy is used later
                        // outside every lock.
                        listeners = new HashSet<>(d_2.a_2.this.a_4.keySet());
                    }
                    synchronized (d_2.a_2.this) {
                    synchronized (this) {
                        if (this.h) {
                            d_2.a_2.this.a.clear();
                            this.h = false;
                        }
                        for (Map.Entry e : this.b.entrySet()) {
                            String k = (String) e.getKey();
                            Object v = e.getValue();
                            // Example: a("x") then a("x", 5) leaves x=5 in b, since the later put
                            // replaced the marker, so 5 is stored.
                            if (v == this)
                                d_2.a_2.this.a.remove(k);
                            else {
                                d_2.a_2.this.a.put(k, v);
                            }
                            if (hasListeners) {
                                keysModified.add(k);
                            }
                        }
                        // Emptying b lets the editor be reused; a later commit with nothing staged
                        // still rewrites the file.
                        this.b.clear();
                    }
                    }

                    // The file is rewritten even when nothing changed. A failed write leaves the
                    // map updated but returns false and sets no flag.
                    committed = d_2.a_2.this.d();
                    if (committed) {
                        d_2.a_2.this.a(true);
                    }

                }

                if (hasListeners) {
                    // Runs after all locks are released. Keys go out in reverse order of b's
                    // iteration, each to every copied listener, with the table and the key as
                    // arguments.
                    for (int i = keysModified.size() - 1; i >= 0; i--) {
                        String key = (String) keysModified.get(i);
                        for (b_2.b_3 listener : (Set<b_2.b_3>) listeners) {
                            if (listener != null) {
                                listener.a(d_2.a_2.this, key);
                            }
                        }
                    }
                }

                return committed;
            }

            public final Map<String, Object> b;
            public boolean h;
        }

        public boolean c() {
            synchronized (this) {
                return this.g;
            }
        }

        //写文件
        private boolean d() {
            // With no backup yet, the current file becomes the backup, and a failed rename aborts
            // with false. An existing backup is kept and the data file is deleted instead.
            if (this.b.exists()) {
                if (!this.c_5.exists()) {
                    if (!this.b.renameTo(this.c_5)) {
                        return false;
                    }
                } else {
                    this.b.delete();
                }
            }
            FileOutputStream str = null;
            try {
                //通过文件创建输出流
                str = a(this.b);
                // Null means the file could not be opened even after creating its parent
                // directory.
                if (str == null) {
                    return false;
                }
                //将map映射到outStream
                e_2.a(this.a, str);
                //关流
                str.close();
                //删除备份文件
                this.c_5.delete();
                return true;
            } catch (Exception e) {
                if (str != null) {
                    try {
                        str.close();
                    } catch (Exception ignored) {
                    }
                }
                // The partial data file is removed so the next open finds none and restores the
                // backup if one exists.
                if (this.b.exists())
                    this.b.delete();
            }
            return false;
        }

        /**
         *通过文件实例化一个文件输出流
         */
        private FileOutputStream a(File fileName) {
            try {
                return new FileOutputStream(fileName);
            } catch (FileNotFoundException e) {
                File directory = fileName.getParentFile();
                //建立父目录
                if (!directory.mkdir()) {
                    return null;
                }
                try {
                    return new FileOutputStream(fileName);
                } catch (FileNotFoundException e2) {
                }
            }

            return null;
        }

        public Map<String, ?> getAll() {
            synchronized (this) {
                // A copy, so callers can't alter the table's map; the values themselves are
                // shared.
                Map map = new HashMap(this.a);
                return map;
            }
        }

        public long getLong(String key, long defValue) {
            synchronized (this) {
                Long v = (Long) this.a.get(key);
                return v != null ? v : defValue;
            }
        }

        public String getString(String key, String defValue) {
            synchronized (this) {
                String v = (String) this.a.get(key);
                return v != null ? v : defValue;
            }
        }

        @Override
        public b_2.a_2 a() {
            return new a_3();
        }

        @Override
        public boolean a_4() {
            // True only when a data file path is set and that file exists at call time.
            return null != this.b && new File(this.b.getAbsolutePath()).exists();
        }
    }

    public d_2 (String dir) {
        if (null == this.a_4) this.a_4 = new HashMap();
        // Null or empty names throw; whether the directory exists is not checked here.
        if (null == dir || dir.length() <= 0) {
            throw new RuntimeException("Directory can not be empty");
        }
        this.a_5 = new File(dir);
    }

}
