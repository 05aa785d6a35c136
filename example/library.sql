-- A small SQLite dump of a library
BEGIN TRANSACTION;
CREATE TABLE Author (
    name varchar(255) NOT NULL,
    born integer NULL
);
INSERT INTO "Author" VALUES('Edsger Dijkstra', 1930);
INSERT INTO "Author" VALUES('Barbara Liskov', NULL);
CREATE TABLE Book (
    title varchar(255) NOT NULL,
    year integer NOT NULL,
    author_id integer NULL
);
INSERT INTO "Book" VALUES('A Discipline of Programming', 1976, 1);
INSERT INTO "Book" VALUES('Program Development in Java', 2000, 2);
DELETE FROM sqlite_sequence;
INSERT INTO "sqlite_sequence" VALUES('Book', 2);
CREATE TRIGGER touch AFTER DELETE ON Author BEGIN
    UPDATE Book SET author = NULL WHERE author = old.id;
end;
COMMIT;
