/*
 * Two invitation objects and two member lists, each with getters. Teachers and students use
 * separate types with the same four fields, as do the two invitations, so shared code has to
 * handle each type on its own.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class ClassMemberData {
    public TeacherInvitationBean teacherInvitation;
    public StudentInvitationBean studentInvitation;
    /**
     * Either list is null when not set, and the getters return the field itself, so changes made
     * through them show up in this object.
     */
    public List<TeachersBean> teachers;
    public List<StudentsBean> students;

    public TeacherInvitationBean getTeacherInvitation() {
        return teacherInvitation;
    }

    public StudentInvitationBean getStudentInvitation() {
        return studentInvitation;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public static class TeachersBean {
        /**
         * The id is an int, while username, avatar and subject are strings.
         */
        public int id;
        public String username;
        public String avatar;
        public String subject;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSubject() {
            return subject;
        }

    }

    public static class StudentsBean {
        public int id;
        public String username;
        public String avatar;
        public String subject;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSubject() {
            return subject;
        }
    }

    /**
     * Url and img are both strings; nothing here checks that they form a valid link.
     */
    public static class TeacherInvitationBean {
        public String url;
        public String img;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

    }

    public static class StudentInvitationBean {
        public String url;
        public String img;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

    }
}
